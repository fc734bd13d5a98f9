package unnamed;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The language pairs: one QuizInfo per folder under assets/trans.
 */
public final class FlagListModel extends QuizBase {
    public final ArrayList items = new ArrayList();

    public FlagListModel() {
        try {
            for (String folder : ResourceHelper.context.getAssets().list("trans")) items.add(new QuizInfo(folder));
        } catch (IOException e) {
            AppLog.error(getClass().getName(), "cannot list the language pairs : " + e.getMessage());
        }
    }
}
