/*
 * Builds one round's question from a text and its right and wrong answers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A question of a round: its text, the choices shown (right and wrong answers shuffled together)
 * and the answers expected.
 */
public final class QuizItem {
    public String text;
    public ArrayList choices;
    public ArrayList expectedAnswers;

    public QuizItem() {
    }

    public QuizItem(String text, List rightAnswers, List wrongAnswers) {
        set(text, rightAnswers, wrongAnswers);
    }

    public void set(String text, List rightAnswers, List wrongAnswers) {
        this.text = text;
        // Both lists are fresh copies, so later changes to the caller's lists do not reach the
        // item.
        this.expectedAnswers = new ArrayList(rightAnswers);
        this.choices = new ArrayList(rightAnswers);
        this.choices.addAll(wrongAnswers);
        // Every call reshuffles the choices, so button positions vary between rounds, while
        // expectedAnswers keeps the given order.
        Collections.shuffle(this.choices);
    }
}
