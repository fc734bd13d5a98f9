/*
 * Plain JUnit tests, run without an Android runtime, of the rules a round rests on. They cover
 * parsing quiz text with QuizFile.parse, building a round from word pairs, judging an answer set,
 * and computing a ScoreRecord's score. Each test calls the static entry points directly, with
 * small inputs whose results can be checked by hand.
 */
package com.quadatix.KanKwiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import unnamed.PlayViewModel;
import unnamed.QuizFile;
import unnamed.QuizFormatException;
import unnamed.QuizItem;
import unnamed.QuizQuestion;
import unnamed.ScoreRecord;
import unnamed.WordPair;

/** The rules a round rests on: how a quiz file is read, how questions are built and judged, the score. */
public class QuizRulesTest {

    private static QuizQuestion question(QuizFile file, int index) {
        // The questions list is not typed, so each element is cast to QuizQuestion.
        return (QuizQuestion) file.questions.get(index);
    }

    @Test
    public void starsMarkTheRightAnswersAndABackslashKeepsALiteralStar() throws QuizFormatException {
        // Q1 has one starred answer, and Q2 has two, which makes the file multi-answer. Q3 has no
        // star, so its first answer counts as right. In Q4 a backslash keeps "*x" as a literal
        // wrong answer, while "*y" is right.
        QuizFile file = QuizFile.parse("Q1;Paris;*Lyon;Nice\nQ2;*a;*b;c\nQ3;first;second;third\nQ4;\\*x;*y;z\n", "t");
        assertEquals(QuizFile.KIND_QCM, file.kind);
        assertEquals(Arrays.asList("Lyon"), question(file, 0).rightAnswers);
        assertEquals(Arrays.asList("Paris", "Nice"), question(file, 0).wrongAnswers);
        assertEquals(Arrays.asList("a", "b"), question(file, 1).rightAnswers);
        assertEquals(Arrays.asList("first"), question(file, 2).rightAnswers);
        assertEquals(Arrays.asList("*x", "z"), question(file, 3).wrongAnswers);
        assertTrue(file.hasMultiAnswer());
    }

    @Test
    public void theSeparatorIsFoundAndTheSettingsAreRead() throws QuizFormatException {
        QuizFile file = QuizFile.parse("# title = T\n# name = N\n# questions = 500\n# direction = classic\n"
                + "one\tun\ntwo\tdeux\nthree\ttrois\n", "fallback");
        assertEquals(QuizFile.KIND_PAIRS, file.kind);
        assertEquals("N", file.title);
        // The requested 500 questions are capped at 200.
        assertEquals(200, file.questionCount);
        // "direction = classic" means the file is not reversed. One warning is recorded for this
        // file.
        assertFalse(file.reversed);
        assertEquals("un", ((WordPair) file.pairs.get(0)).second);
        assertEquals(1, file.warnings.size());

        // Here an unknown type only adds a warning. A count of 0 is raised to 1, the title falls
        // back to the given name, and with no direction setting the file is reversed.
        QuizFile other = QuizFile.parse("# type = nonsense\n# questions = 0\na;b\nc;d\ne;f\ng;h\n", "fallback");
        assertEquals("fallback", other.title);
        assertEquals(1, other.questionCount);
        assertTrue(other.reversed);
        assertTrue(other.warnings.get(0).toString().startsWith("unknown '#type = nonsense'"));
    }

    @Test
    public void aFileWithoutUsableItemsIsRefused() {
        // The parse is refused for: comments only, a single pair, a question with no wrong answer,
        // and lines of one column, which gets its own message.
        assertThrows(QuizFormatException.class, () -> QuizFile.parse("# only = comments\n", "t"));
        assertThrows(QuizFormatException.class, () -> QuizFile.parse("a;b\n", "t"));
        assertThrows(QuizFormatException.class, () -> QuizFile.parse("Q;*a;*b\n", "t"));
        QuizFormatException e = assertThrows(QuizFormatException.class, () -> QuizFile.parse("a\nb\n", "t"));
        assertTrue(e.getMessage().startsWith("every line has a single column"));
    }

    @Test
    public void aWordListRoundAsksEachPairOnceWithItsAnswerAmongTheChoices() {
        ArrayList pairs = new ArrayList(Arrays.asList(new WordPair("w1", "d1"), new WordPair("w2", "d2"),
                new WordPair("w3", "d3"), new WordPair("w4", "d4"), new WordPair("w5", "d5")));
        // Asking for 10 questions from 5 pairs gives 5, each pair asked once. With false, the text
        // is the definition "dN" and the expected answer is "wN", so the two share their suffix
        // digit.
        ArrayList round = QuizFile.buildQuestions(pairs, 10, false);
        assertEquals(5, round.size());
        HashSet asked = new HashSet();
        for (Object o : round) {
            QuizItem item = (QuizItem) o;
            assertTrue(item.text.startsWith("d"));
            assertEquals(1, item.expectedAnswers.size());
            assertEquals(item.text.substring(1), item.expectedAnswers.get(0).toString().substring(1));
            assertTrue(item.choices.containsAll(item.expectedAnswers));
            // Choices hold the right answer and never number more than 4.
            assertTrue(item.choices.size() <= 4);
            asked.add(item.text);
        }
        assertEquals(5, asked.size());
        // With true the question shows the word instead. A count of 0 still yields at least one
        // question.
        assertTrue(((QuizItem) QuizFile.buildQuestions(pairs, 0, true).get(0)).text.startsWith("w"));
    }

    @Test
    public void answersAreJudgedAsASetIgnoringCaseSpacesAndOrder() {
        HashSet expected = PlayViewModel.toNormalizedSet(new ArrayList(Arrays.asList("Paris", "Lyon")));
        // The set is built after trimming and ignoring case, and the duplicate "paris" collapses:
        // " lyon", "PARIS", "paris" equals {Paris, Lyon}.
        assertEquals(expected, PlayViewModel.toNormalizedSet(new ArrayList(Arrays.asList(" lyon", "PARIS", "paris"))));
        // One answer missing, or one extra, makes the sets unequal.
        assertNotEquals(expected, PlayViewModel.toNormalizedSet(new ArrayList(Arrays.asList("Paris"))));
        assertNotEquals(expected, PlayViewModel.toNormalizedSet(new ArrayList(Arrays.asList("Paris", "Lyon", "Nice"))));
    }

    @Test
    public void theScoreDropsPastSixSecondsAQuestionAndStaysAtZeroForANetLoss() {
        // 8 right out of 10 in 60 s (six seconds per question) keeps the score at 8/10 = 0.8.
        // Taking 90 s lowers it to 0.42.
        assertEquals(0.42, new ScoreRecord("d", "t", "k", 10, 8, 90).score, 1e-9);
        assertEquals(0.8, new ScoreRecord("d", "t", "k", 10, 8, 60).score, 1e-9);
        // A net value of −2 scores 0.0, but the summary still shows "-2/10".
        assertEquals(0.0, new ScoreRecord("d", "t", "k", 10, -2, 10).score, 1e-9);
        assertEquals("-2/10", new ScoreRecord("d", "t", "k", 10, -2, 10).valueSummary);
    }
}
