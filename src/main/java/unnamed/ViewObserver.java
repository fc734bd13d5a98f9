/*
 * One observer class for three play-screen uses, picked by kind. Each constructor sets only the
 * field its kinds need and leaves the other null.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.quadatix.KanKwiz.R;
import com.quadatix.KanKwiz.ui.play.PlayFragment;

/**
 * Kind 0: "end" opens the end screen. Kind 1: the answer buttons enabled from the flags. Kind 2:
 * the text shown in a view.
 */
public final class ViewObserver implements Observer {
    public final PlayFragment fragment;
    public final TextView view;
    public final byte kind;

    public ViewObserver(PlayFragment fragment, byte kind) {
        this.fragment = fragment;
        // Kinds 0 and 1 use this constructor; kind 2 built this way would throw on the null view.
        this.view = null;
        this.kind = kind;
    }

    public ViewObserver(TextView view, byte kind) {
        this.fragment = null;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2) {
            view.setText(String.valueOf(value));
        } else if (kind == 1) {
            boolean[] flags = (boolean[]) value;
            // flags must have at least one entry per answer button, and entry i enables or
            // disables button i.
            for (int i = 0; i < fragment.answerButtons.size(); i++) fragment.answerButtons.get(i).setEnabled(flags[i]);
        } else if ("end".equals(value)) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_play_to_playEnd);
        }
    }
}
