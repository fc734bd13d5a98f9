/*
 * Keeps the imported quizzes, rebuilt by refresh from the files in QuizImporter's quiz directory.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The user's quizzes: one Kwiz per file of the quiz directory that QuizFile can read.
 */
public final class MyKwizViewModel extends AndroidViewModel {
    /**
     * The same list object is only cleared and refilled, so holders of it see the new contents.
     */
    public final ArrayList kwizList = new ArrayList();

    public MyKwizViewModel(Application application) {
        super(application);
    }

    /** Reads the quiz directory again into the same list; a file that does not parse is left out. */
    public void refresh() {
        kwizList.clear();
        File[] files = new QuizImporter(getApplication(), (byte) 1).getQuizDirectory().listFiles();
        // listFiles returns null when the directory is missing or unreadable, which leaves the
        // list empty.
        if (files == null) return;
        // Sorting File objects compares their paths, giving name order within the one directory.
        Arrays.sort(files);
        for (File file : files) {
            // Sub-directories are skipped.
            if (!file.isFile()) continue;
            try {
                QuizFile quizFile = QuizFile.parse(QuizImporter.readFile(file), QuizImporter.titleFromFileName(file.getName()));
                kwizList.add(new Kwiz(file, quizFile));
            } catch (Exception e) {
                AppLog.warn(getClass().getName(), "cannot read " + file.getName() + " : " + e.getMessage());
            }
        }
    }
}
