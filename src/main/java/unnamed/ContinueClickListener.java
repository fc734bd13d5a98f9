/*
 * Serves two screens, told apart by code, and casts the fragment to match. Codes 0 and 1 need a
 * ChooseDirectionFragment, and code 2 a PlayFragment. A mismatch throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quadatix.KanKwiz.ui.choose.ChooseDirectionFragment;
import com.quadatix.KanKwiz.ui.play.PlayFragment;

import java.util.ArrayList;

/**
 * Codes 0 and 1: the classic and the reverse direction. Code 2: the play screen's button, which
 * in pick-many mode first checks the selection, then goes on with the answers picked.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final byte code;

    public ContinueClickListener(Fragment fragment, byte code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code != 2) {
            ((ChooseDirectionFragment) fragment).chooseDirection(code == 0);
            return;
        }
        PlayFragment play = (PlayFragment) fragment;
        // In pick-many mode the first tap only marks the answers. The next tap, with answerChecked
        // now true, submits them.
        if (!play.answerChecked) {
            AnswerClickListener.showCorrection(play);
            return;
        }
        ArrayList answers = new ArrayList();
        // Submits the texts shown on the picked buttons, not their indexes.
        for (Integer index : play.selectedIndexes) answers.add(play.answerButtons.get(index).getText().toString());
        play.viewModel.submitAnswers(answers);
    }
}
