/*
 * Observes the play screen's LiveData and updates a view by kind. Kind 0 also resets the
 * fragment's shared answer state, which AnswerClickListener and ContinueClickListener then read
 * and change.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.quadatix.KanKwiz.R;
import com.quadatix.KanKwiz.ui.play.PlayFragment;

import java.util.HashSet;
import java.util.Locale;

/**
 * Kind 0: a new question, its text and its choices on the answer buttons. Kind 1: the score.
 * Kind 2: the seconds elapsed.
 */
public final class TextObserver implements Observer {
    public final PlayFragment fragment;
    public final TextView view;
    public final byte kind;

    public TextObserver(PlayFragment fragment, TextView view, byte kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            view.setText(String.valueOf(value));
            return;
        }
        if (kind == 2) {
            view.setText(view.getContext().getString(R.string.play_seconds, value));
            return;
        }
        QuizItem item = (QuizItem) value;
        view.setText(item.text);
        // Each choice is trimmed and lower-cased in Locale.ROOT before the lookup, so this set
        // must hold the answers in that same form.
        HashSet expected = PlayViewModel.toNormalizedSet(item.expectedAnswers);
        fragment.selectedIndexes.clear();
        fragment.correctIndexes.clear();
        // Clearing the state before the buttons are refilled lets taps register again for the new
        // question.
        fragment.answerChecked = false;
        for (int i = 0; i < fragment.answerButtons.size(); i++) {
            Button button = fragment.answerButtons.get(i);
            // Clears the marks of the previous question, even on buttons about to be hidden.
            fragment.setAnswerCheckDrawable(button, false, 0);
            // Buttons past the choice count are hidden: with 3 choices on 4 buttons, the fourth is
            // gone.
            if (i >= item.choices.size()) {
                button.setVisibility(View.GONE);
                continue;
            }
            String choice = (String) item.choices.get(i);
            button.setText(choice);
            button.setVisibility(View.VISIBLE);
            // Records the indexes of the correct choices, which showCorrection compares with the
            // picks.
            if (expected.contains(choice.trim().toLowerCase(Locale.ROOT))) fragment.correctIndexes.add(i);
        }
        fragment.thumbsUpImage.setVisibility(View.GONE);
        fragment.thumbsDownImage.setVisibility(View.GONE);
        fragment.continueButton.setText(R.string.Check);
        // In pick-one mode the button stays hidden until showCorrection shows it as continue.
        fragment.continueButton.setVisibility(fragment.isManyAnswers ? View.VISIBLE : View.GONE);
    }
}
