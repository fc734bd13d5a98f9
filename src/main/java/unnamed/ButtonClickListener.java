/*
 * Handles the two buttons of the my-quizzes screen, picking the action by code.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quadatix.KanKwiz.R;
import com.quadatix.KanKwiz.ui.mykwiz.MyKwizFragment;

/**
 * My quizzes' buttons: 0 picks a file to import, 1 shows how a quiz file is written.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MyKwizFragment fragment;
    public final byte code;

    public ButtonClickListener(MyKwizFragment fragment, byte code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            fragment.deleteResultLauncher.launch(new String[]{"*/*"});
        } else {
            // The OK button has a null listener, so a tap only dismisses the dialog.
            new AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.help_title)
                    .setMessage(R.string.help_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
