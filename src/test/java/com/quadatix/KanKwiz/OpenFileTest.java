/*
 * Robolectric tests of quiz files that arrive from other apps, either as an ACTION_VIEW start
 * intent or as an ACTION_SEND delivered to the running activity. A valid file is imported and My
 * quizzes is shown. An invalid one shows the error, keeps home on screen, and saves nothing.
 */
package com.quadatix.KanKwiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OpenFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Uri file(String name, String text) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    private static String[] saved() {
        String[] names = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mykwiz").list();
        // File.list gives null while the mykwiz folder has not been created, and this is read as
        // no saved files.
        return names == null ? new String[0] : names;
    }

    @Test
    public void aQuizFileOpenedOrSharedFromAnotherAppIsImportedAndListed() throws IOException {
        // Starting the activity with ACTION_VIEW on a quiz file imports it and opens My quizzes,
        // not home.
        Screens app = new Screens(new Intent(Intent.ACTION_VIEW, file("verbs.csv", "go;aller\nsee;voir\neat;manger\n")));
        assertEquals(R.id.navigation_mykwiz, app.destination());
        assertEquals(Arrays.asList("verbs"), app.rowNames(R.id.rec));

        // newIntent hands a share with EXTRA_STREAM to the activity that is already running. The
        // idle lets the import finish.
        app.controller.newIntent(new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, file("nouns.csv", "dog;chien\nhouse;maison\n")).setType("text/csv"));
        Screens.idle();
        // A two-line file is accepted with a warning on a second toast line: each question can
        // offer only 2 answers instead of 4.
        assertEquals("Quiz imported: nouns\n2 lines only: each question will offer 2 answers instead of 4",
                ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.navigation_mykwiz, app.destination());
        assertEquals(Arrays.asList("nouns", "verbs"), app.rowNames(R.id.rec));
        assertEquals(2, saved().length);
    }

    @Test
    public void aFileThatIsNotAQuizShowsTheErrorAndStaysHome() throws IOException {
        // A file with a single column is refused, the app stays on home, and nothing is saved.
        Screens app = new Screens(new Intent(Intent.ACTION_VIEW, file("notes.txt", "just a line\n")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Import failed: not a quiz file"));
        assertEquals(R.id.navigation_home, app.destination());
        assertEquals(0, saved().length);
    }
}
