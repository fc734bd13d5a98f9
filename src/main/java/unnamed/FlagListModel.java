/*
 * Builds the language-pair list once, in the constructor, with a QuizInfo per folder found under
 * assets/trans, for display by KwizAdapter in mode 0.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The language pairs: one QuizInfo per folder under assets/trans.
 */
public final class FlagListModel extends ViewModel {
    public final ArrayList items = new ArrayList();

    public FlagListModel() {
        // Some asset managers list the files of the sub-folders ("French-English/colours.txt"):
        // each folder is kept once, by its first path segment.
        LinkedHashSet folders = new LinkedHashSet();
        try {
            // Reads ResourceHelper.context, which must be set before this model is created.
            for (String path : ResourceHelper.context.getAssets().list("trans")) folders.add(path.split("/")[0]);
        } catch (IOException e) {
            // If listing fails, items stays empty and no pair is shown.
            AppLog.error(getClass().getName(), "cannot list the language pairs : " + e.getMessage());
        }
        for (Object folder : folders) items.add(new QuizInfo((String) folder));
    }
}
