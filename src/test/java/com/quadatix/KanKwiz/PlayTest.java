/*
 * Robolectric tests of a quiz round, played through the screens as a user would. They check the
 * question direction, pick-one and pick-many judging, the score, JSON questions with a key
 * missing, and the end screen. The end-screen test also reads the Score and ScoreStat tables
 * straight from the database to confirm the round was saved.
 */
package com.quadatix.KanKwiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;

import com.quadatix.KanKwiz.ui.play.PlayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.DatabaseHelper;
import unnamed.Kwiz;
import unnamed.QuizItem;
import unnamed.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * The words of the first Definitions list, used to tell whether a question shows a word or a
     * definition.
     */
    private static final String[] ANIMALS = {"otter", "owl", "bee", "whale", "camel", "spider", "tortoise", "bat",
            "penguin", "frog", "eagle", "snail"};

    /** From home: Definitions, the first list (animals), a direction. */
    private static Screens playAnimals(int directionButton) {
        Screens app = new Screens();
        app.tap(R.id.b1);
        // Row 0 of the Definitions lists is "animals". The click goes to the row view, the parent
        // of its name text.
        Screens.tap((View) app.rows(R.id.rec).get(0).getParent());
        assertEquals("animals", app.text(R.id.tvKwizName));
        app.tap(directionButton);
        assertEquals(R.id.navigation_play, app.destination());
        return app;
    }

    @Test
    public void theClassicDirectionAsksDefinitionsAndTheReverseOneWords() {
        Screens app = playAnimals(R.id.b1);
        // In the classic direction (b1) the question is a definition and every choice is a word.
        // The round is 10 questions long.
        assertFalse(Arrays.asList(ANIMALS).contains(app.question().text));
        assertTrue(Arrays.asList(ANIMALS).containsAll(app.question().choices));
        assertEquals("1/10", app.text(R.id.text_questionNum));
        assertEquals("Pick one answer", app.text(R.id.text_mode));

        // A fresh activity plays the reverse direction (b2), where the question shows a word
        // instead.
        app = playAnimals(R.id.b2);
        assertTrue(Arrays.asList(ANIMALS).contains(app.question().text));
    }

    @Test
    public void pickOneChecksAtOnceAndContinueShowsTheNextQuestion() {
        Screens app = playAnimals(R.id.b1);
        PlayFragment play = (PlayFragment) app.screen();
        assertEquals(View.GONE, play.continueButton.getVisibility());
        Button wrong = null;
        for (Button button : play.answerButtons) {
            // Keeps the last shown button that is not an expected answer. Hidden buttons are
            // skipped, since Screens.tap refuses them.
            if (button.isShown() && !app.question().expectedAnswers.contains(button.getText().toString())) wrong = button;
        }
        Screens.tap(wrong);
        // Pick-one mode judges the tap at once: thumbs down shows, and the wrong button is
        // disabled.
        assertTrue(play.thumbsDownImage.isShown());
        assertFalse(play.thumbsUpImage.isShown());
        assertFalse(wrong.isEnabled());
        assertEquals("Continue", app.text(R.id.button_continue));
        app.tap(R.id.button_continue);
        assertEquals("2/10", app.text(R.id.text_questionNum));
        // A wrong answer scores -1.
        assertEquals("-1", app.text(R.id.text_score));
        // The next question enables the buttons again and hides the previous verdict.
        assertTrue(play.answerButtons.get(0).isEnabled());
        assertFalse(play.thumbsDownImage.isShown());
    }

    @Test
    public void aLawFilePlaysInPickManyModeWithCheck() {
        Screens app = new Screens();
        app.tap(R.id.b3);
        // A b3 list row goes straight to play with no direction screen. The first one has several
        // right answers per question, so it plays in pick-many mode.
        Screens.tap((View) app.rows(R.id.rec).get(0).getParent());
        PlayFragment play = (PlayFragment) app.screen();
        assertTrue(play.isManyAnswers);
        assertEquals("Pick every right answer", app.text(R.id.text_mode));
        assertEquals("Check", app.text(R.id.button_continue));
        QuizItem item = app.question();
        for (Button button : play.answerButtons) {
            if (item.expectedAnswers.contains(button.getText().toString())) Screens.tap(button);
        }
        // In pick-many mode the button reads Check until the answers are judged, and then reads
        // Continue.
        app.tap(R.id.button_continue);
        assertTrue(play.thumbsUpImage.isShown());
        assertEquals("Continue", app.text(R.id.button_continue));
        app.tap(R.id.button_continue);
        assertEquals("1", app.text(R.id.text_score));
        // One right question gives score 1, and the round is 6 questions long.
        assertEquals("2/6", app.text(R.id.text_questionNum));
    }

    @Test
    public void aJsonQuestionLackingAKeyIsSkippedAndTheOthersStillPlay() {
        Screens app = new Screens();
        // Sets the current file directly and navigates to play, skipping the lists. The fixture
        // has a question with a key missing.
        ResourceHelper.currentFile = new Kwiz("missing_keys.json", "fixtures", "JSON", "law");
        app.activity().navController.controller.navigate(R.id.navigation_play);
        Screens.idle();
        // The round still starts, with 5 playable questions.
        assertEquals("1/5", app.text(R.id.text_questionNum));
    }

    @Test
    public void aRoundEndsOnTheEndScreenAndSavesItsRows() {
        Screens app = playAnimals(R.id.b1);
        // The first two answers are wrong and the other eight right, so the score is 8 − 2 = 6,
        // shown as "6/10".
        for (int i = 0; i < 10; i++) app.answer(i >= 2);
        assertEquals(R.id.navigation_playEnd, app.destination());
        assertEquals("6/10", app.text(R.id.playEnd_score));
        assertEquals("animals", app.text(R.id.playEnd_kwizName));
        // The end text is one of the strings in the n12 array.
        assertTrue(Arrays.asList(app.activity().getResources().getStringArray(R.array.n12)).contains(app.text(R.id.playEnd_text)));

        // b1 on the end screen replays the same list. Ten right answers give "10/10".
        app.tap(R.id.b1);
        assertEquals(R.id.navigation_play, app.destination());
        for (int i = 0; i < 10; i++) app.answer(true);
        assertEquals("10/10", app.text(R.id.playEnd_score));

        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // rowid order lists the Score rows in the order they were saved, so the first row is the
        // 6/10 round.
        try (Cursor scores = db.rawQuery("SELECT Type, KwizName, nbQuestion, Value FROM Score ORDER BY rowid", null);
             Cursor stats = db.rawQuery("SELECT nbDone, bestScore FROM ScoreStat WHERE Type = ? AND KwizName = ?",
                     new String[]{"definition", "animals"})) {
            assertEquals(2, scores.getCount());
            assertTrue(scores.moveToFirst());
            assertEquals(Arrays.asList("definition", "animals", "10", "6"),
                    Arrays.asList(scores.getString(0), scores.getString(1), scores.getString(2), scores.getString(3)));
            assertEquals(1, stats.getCount());
            assertTrue(stats.moveToFirst());
            // ScoreStat keeps one row per type and list, counting both rounds (nbDone 2).
            assertEquals(2, stats.getInt(0));
        }

        app.tap(R.id.b2);
        // b2 on the end screen leads back to home.
        assertEquals(R.id.navigation_home, app.destination());
    }
}
