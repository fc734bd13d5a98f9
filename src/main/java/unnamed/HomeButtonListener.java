/*
 * Sends each home button to its screen, setting the static ResourceHelper.family first for
 * definitions and law.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.quadatix.KanKwiz.R;
import com.quadatix.KanKwiz.ui.choose.ChooseTypeFragment;

/**
 * The home buttons: 0 definitions, 1 translations, 2 law, 3 my quizzes.
 */
public final class HomeButtonListener implements View.OnClickListener {
    public final ChooseTypeFragment fragment;
    public final byte code;

    public HomeButtonListener(ChooseTypeFragment fragment, byte code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        int destination;
        switch (code) {
            case 0:
                ResourceHelper.family = "dico";
                destination = R.id.navigation_chooseKwiz;
                break;
            // Translations leave family alone; KwizAdapter sets it to "trans" when a pair row is
            // tapped.
            case 1:
                destination = R.id.navigation_chooseFlag;
                break;
            case 2:
                ResourceHelper.family = "law";
                destination = R.id.navigation_chooseKwiz;
                break;
            // Any code other than 0, 1 or 2 opens my quizzes.
            default:
                destination = R.id.navigation_mykwiz;
                break;
        }
        NavHostFragment.findNavController(fragment).navigate(destination);
    }
}
