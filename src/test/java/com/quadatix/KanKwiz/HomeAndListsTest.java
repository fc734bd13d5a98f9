/*
 * Robolectric tests that drive the home screen and the list screens through Screens. They check
 * titles, destinations, row names and empty-state visibility against the test assets and the files
 * in the quiz directory.
 */
package com.quadatix.KanKwiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import unnamed.QuizInfo;
import unnamed.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeAndListsTest {

    @Test
    public void definitionsAndLawListTheirAssetQuizzes() {
        Screens app = new Screens();
        app.tap(R.id.b1);
        assertEquals("Definitions", app.title().toString());
        // Asset quizzes are listed in this order, with their extensions removed by Kwiz.
        assertEquals(Arrays.asList("animals", "weather"), app.rowNames(R.id.rec));
        assertEquals(View.GONE, app.view(R.id.tvEmpty).getVisibility());
        // Returns to home so the law button can be tapped.
        app.back();
        app.tap(R.id.b3);
        assertEquals("Law", app.title().toString());
        assertEquals(Arrays.asList("contracts", "liability"), app.rowNames(R.id.rec));
    }

    @Test
    public void translationsListThePairsThenThePairsQuizzes() {
        Screens app = new Screens();
        app.tap(R.id.b2);
        assertEquals(R.id.navigation_chooseFlag, app.destination());
        assertEquals(Arrays.asList("French \u2192 English", "Spanish \u2192 English"), app.rowNames(R.id.rec));
        // rows gives views inside each row; getParent is the row view, which holds the click
        // listener.
        Screens.tap((View) app.rows(R.id.rec).get(0).getParent());
        assertEquals(R.id.navigation_chooseKwiz, app.destination());
        assertEquals("French \u2192 English", app.title().toString());
        assertEquals(Arrays.asList("colours", "food"), app.rowNames(R.id.rec));
    }

    @Test
    public void aFolderWithNoQuizShowsTheEmptyText() {
        Screens app = new Screens();
        // Sets the static fields a tapped pair would set, to reach a folder with no quiz assets.
        ResourceHelper.family = "trans";
        ResourceHelper.currentQuiz = new QuizInfo("Nowhere-Else");
        app.activity().navController.navigate(R.id.navigation_chooseKwiz);
        // Runs the pending main-thread work so the navigation and list load finish before the
        // views are checked.
        Screens.idle();
        assertEquals(View.VISIBLE, app.view(R.id.tvEmpty).getVisibility());
        assertTrue(app.rowNames(R.id.rec).isEmpty());
    }

    @Test
    public void aWordListOpensTheDirectionScreenAndAQuestionFilePlays() {
        Screens app = new Screens();
        app.tap(R.id.b1);
        Screens.tap((View) app.rows(R.id.rec).get(0).getParent());
        // A word-list quiz first asks for a direction.
        assertEquals(R.id.navigation_chooseDirection, app.destination());
        assertEquals("animals", ResourceHelper.currentFile.name);
        app.back();
        // Two backs: from the direction screen to the list, then to home.
        app.back();
        app.tap(R.id.b3);
        // The second law quiz skips the direction screen and opens play straight away.
        Screens.tap((View) app.rows(R.id.rec).get(1).getParent());
        assertEquals(R.id.navigation_play, app.destination());
        // A quiz that skips the direction screen still plays in the classic direction.
        assertTrue(ResourceHelper.currentFile.classicDirection);
    }

    @Test
    public void theHintCountsTheFilesOfMyQuizzes() throws IOException {
        assertEquals("Import your own quiz files from My quizzes.", new Screens().text(R.id.tvMineHint));
        // The "mykwiz" directory under the app's files directory is the one the hint counts.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mykwiz");
        dir.mkdirs();
        assertTrue(new File(dir, "a.csv").createNewFile());
        // The files are empty, so the hint counts files, not quizzes that parse.
        assertEquals("1 quiz of your own", new Screens().text(R.id.tvMineHint));
        assertTrue(new File(dir, "b.csv").createNewFile());
        assertTrue(new File(dir, "c.csv").createNewFile());
        // From two files on, the text uses the plural form.
        assertEquals("3 quizzes of your own", new Screens().text(R.id.tvMineHint));
    }
}
