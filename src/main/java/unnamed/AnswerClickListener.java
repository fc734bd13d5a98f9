/*
 * Handles taps on the play screen's answer buttons, writing picks into the fragment's shared
 * selectedIndexes. showCorrection then locks the question and marks the buttons. TextObserver
 * resets answerChecked, selectedIndexes and correctIndexes for each new question, and
 * ContinueClickListener also calls showCorrection.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.quadatix.KanKwiz.R;
import com.quadatix.KanKwiz.ui.play.PlayFragment;

/**
 * An answer button. In pick-one mode the answer is checked at once; in pick-many mode a tap
 * toggles its check box.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final PlayFragment fragment;
    public final Button button;
    /**
     * The button's position in fragment.answerButtons, which TextObserver also uses as the index
     * into the question's choices.
     */
    public final int index;

    public AnswerClickListener(PlayFragment fragment, Button button, int index) {
        this.fragment = fragment;
        this.button = button;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Once the answer is checked, taps are ignored, so the selection cannot change after the
        // result is shown.
        if (fragment.answerChecked) return;
        if (!fragment.isManyAnswers) {
            fragment.selectedIndexes.clear();
            fragment.selectedIndexes.add(index);
            showCorrection(fragment);
            return;
        }
        boolean selected = !fragment.selectedIndexes.contains(index);
        if (selected) fragment.selectedIndexes.add(index);
        else fragment.selectedIndexes.remove(Integer.valueOf(index));
        fragment.setAnswerCheckDrawable(button, selected, 0);
    }

    /**
     * Shows whether the selection is the right one: thumbs up or down, the right answers and the
     * wrong picks marked, the answers locked, and the button that goes on.
     */
    public static void showCorrection(PlayFragment fragment) {
        fragment.answerChecked = true;
        // The sets must be equal: picking 0 and 2 when only 0 is right fails the second
        // containsAll.
        boolean right = fragment.correctIndexes.containsAll(fragment.selectedIndexes)
                && fragment.selectedIndexes.containsAll(fragment.correctIndexes);
        fragment.thumbsUpImage.setVisibility(right ? View.VISIBLE : View.GONE);
        fragment.thumbsDownImage.setVisibility(right ? View.GONE : View.VISIBLE);
        for (int i = 0; i < fragment.answerButtons.size(); i++) {
            Button answer = fragment.answerButtons.get(i);
            boolean selected = fragment.selectedIndexes.contains(i);
            // A right answer is always marked right, picked or not; a picked wrong answer is
            // marked wrong; 0 leaves the rest unmarked.
            int mark = fragment.correctIndexes.contains(i) ? R.drawable.ic_answer_right : selected ? R.drawable.ic_answer_wrong : 0;
            fragment.setAnswerCheckDrawable(answer, selected, mark);
            answer.setEnabled(false);
        }
        fragment.continueButton.setText(R.string.play_continue);
        fragment.continueButton.setVisibility(View.VISIBLE);
    }
}
