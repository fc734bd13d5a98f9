/*
 * Pairs a question text with two answer lists that start empty and are filled after construction.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A question with its right and wrong answers, as QuizFile reads it.
 */
public final class QuizQuestion {
    public final String question;
    public final ArrayList rightAnswers = new ArrayList();
    public final ArrayList wrongAnswers = new ArrayList();

    public QuizQuestion(String question) {
        this.question = question;
    }
}
