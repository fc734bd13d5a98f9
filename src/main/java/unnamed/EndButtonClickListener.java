/*
 * Handles the end screen's two buttons through the navigation controller, picking the action by
 * code.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.quadatix.KanKwiz.R;
import com.quadatix.KanKwiz.ui.play.PlayEndFragment;

/**
 * The end screen's buttons: 0 plays the same quiz again, 1 goes back to the home screen.
 */
public final class EndButtonClickListener implements View.OnClickListener {
    public final PlayEndFragment fragment;
    public final byte code;

    public EndButtonClickListener(PlayEndFragment fragment, byte code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_playEnd_to_navigation_play);
        } else {
            // Any code other than 0 lands here. With inclusive false, every screen above home is
            // removed and home stays on screen.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_home, false);
        }
    }
}
