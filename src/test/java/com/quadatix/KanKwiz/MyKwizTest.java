/*
 * Robolectric tests of the My quizzes screen. They cover the empty state, importing through the
 * system file picker, refusing files that are not quizzes, duplicate names, delete on long tap,
 * and the help dialog. Each import writes a temporary file, answers the picker intent with that
 * file's Uri, and then drains the looper. The tests check the toast, the list rows, and the files
 * copied into the app's mykwiz folder.
 */
package com.quadatix.KanKwiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import unnamed.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
public class MyKwizTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Five semicolon pairs with a type setting, so the round built from them is five questions
     * long ("1/5").
     */
    private static final String WORDS = "# type = pairs\nhello;bonjour\nthanks;merci\nyes;oui\nno;non\ncat;chat\n";
    /**
     * The name setting replaces the file name in the list ("Capitals"). "questions = 2" limits the
     * round to 2 of the 3 questions. A star marks each right answer.
     */
    private static final String QUESTIONS = "# name = Capitals\n# questions = 2\nCapital of France?;*Paris;Lyon;Nice\n"
            + "Capital of Spain?;*Madrid;Seville\nCapital of Italy?;*Rome;Milan;Turin\n";

    private File file(String name, String text) throws IOException {
        // TemporaryFolder deletes these files after each test, while copies imported into the app
        // stay in the app's files directory.
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static File quizDirectory() {
        // Imported quizzes are read straight from this folder to check what the app saved.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "mykwiz");
    }

    private static Screens openMyQuizzes() {
        Screens app = new Screens();
        app.tap(R.id.b4);
        assertEquals(R.id.navigation_mykwiz, app.destination());
        return app;
    }

    /** btnImport, then the system file picker answers with the file. */
    private static void pick(Screens app, File file) {
        app.tap(R.id.btnImport);
        // The shadow records the picker launch instead of opening it, and the test checks that it
        // is an ACTION_OPEN_DOCUMENT request.
        ShadowActivity.IntentForResult picker = shadowOf(app.activity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Hands the activity a RESULT_OK answer carrying the file's Uri, as the picker would. The
        // idle that follows lets the import and list refresh finish.
        shadowOf(app.activity()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.idle();
    }

    @Test
    public void anEmptyFolderShowsTheEmptyState() {
        Screens app = openMyQuizzes();
        assertEquals(View.VISIBLE, app.view(R.id.emptyState).getVisibility());
        assertEquals(View.GONE, app.view(R.id.rec).getVisibility());
    }

    @Test
    public void importedQuizzesAreListedAndPlay() throws IOException {
        Screens app = openMyQuizzes();
        pick(app, file("my_words.txt", WORDS));
        // The shown name comes from the file name: "my_words.txt" appears as "my words".
        assertEquals("Quiz imported: my words", ShadowToast.getTextOfLatestToast());
        pick(app, file("capitals.csv", QUESTIONS));
        // The rows come out sorted by shown name, so "Capitals" precedes "my words" whatever the
        // import order was.
        assertEquals(Arrays.asList("Capitals", "my words"), app.rowNames(R.id.rec));
        assertEquals(View.GONE, app.view(R.id.emptyState).getVisibility());
        // Both copies are saved with a .csv extension, even the one picked from a .txt file.
        // sorted() fixes the order, since File.list gives none.
        assertArrayEquals(new String[]{"capitals.csv", "my_words.csv"}, sorted(quizDirectory().list()));

        // rows() returns the name TextViews, so the click goes to each one's parent, which is the
        // row view. Row 1 is the word list, and it opens the direction chooser.
        Screens.tap((View) app.rows(R.id.rec).get(1).getParent());
        assertEquals(R.id.navigation_chooseDirection, app.destination());
        app.tap(R.id.b1);
        // The classic direction (b1) offers the words themselves as choices.
        assertTrue(Arrays.asList("hello", "thanks", "yes", "no", "cat").containsAll(app.question().choices));
        assertEquals("1/5", app.text(R.id.text_questionNum));

        // Two backs return from play to the direction screen and then to the list.
        app.back();
        app.back();
        // A question file skips the direction chooser and starts playing at once, in the classic
        // direction.
        Screens.tap((View) app.rows(R.id.rec).get(0).getParent());
        assertEquals(R.id.navigation_play, app.destination());
        assertEquals("1/2", app.text(R.id.text_questionNum));
        assertTrue(ResourceHelper.currentFile.classicDirection);
    }

    @Test
    public void aFileThatIsNotAQuizIsRefusedAndNothingIsSaved() throws IOException {
        Screens app = openMyQuizzes();
        // A file holding only whitespace is refused as empty.
        pick(app, file("empty.csv", "  \n"));
        assertEquals("Import failed: the file is empty", ShadowToast.getTextOfLatestToast());
        pick(app, file("list.txt", "one\ntwo\nthree\n"));
        // The toast text is passed as the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(
                "Import failed: not a quiz file: every line has a single column."));
        // Neither refused file leaves anything in the folder, and the empty state still shows.
        assertEquals(0, quizDirectory().list().length);
        assertEquals(View.VISIBLE, app.view(R.id.emptyState).getVisibility());
    }

    @Test
    public void theSameFileTwiceIsKeptUnderASecondName() throws IOException {
        Screens app = openMyQuizzes();
        File words = file("words.csv", WORDS);
        pick(app, words);
        // Importing the same file again keeps both copies. The second is saved as "words (2).csv",
        // and both appear as rows.
        pick(app, words);
        assertArrayEquals(new String[]{"words (2).csv", "words.csv"}, sorted(quizDirectory().list()));
        assertEquals(2, app.rowNames(R.id.rec).size());
    }

    @Test
    public void aLongTapAsksThenDeletes() throws IOException {
        Screens app = openMyQuizzes();
        pick(app, file("words.csv", WORDS));
        View row = (View) app.rows(R.id.rec).get(0).getParent();

        // A long tap opens a confirmation dialog whose message names the quiz.
        assertTrue(row.performLongClick());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("words will be removed from My quizzes.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only closes the dialog: the file is still there.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertEquals(1, quizDirectory().list().length);

        assertTrue(row.performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(0, quizDirectory().list().length);
        assertEquals(View.VISIBLE, app.view(R.id.emptyState).getVisibility());
    }

    @Test
    public void helpExplainsTheFileFormat() {
        Screens app = openMyQuizzes();
        app.tap(R.id.btnHelp);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The help text shows the format's settings syntax, such as the type line.
        assertTrue(text, text.contains("# type = pairs"));
    }

    private static String[] sorted(String[] names) {
        // Sorts the array in place and returns that same array.
        Arrays.sort(names);
        return names;
    }
}
