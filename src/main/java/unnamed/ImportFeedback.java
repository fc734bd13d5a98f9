/*
 * Turns an ImportResult into a single long toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user how an import went: the title and any warnings, or the error.
 */
public final class ImportFeedback {
    public static void show(Context context, ImportResult result) {
        StringBuilder text = new StringBuilder();
        if (result.success) {
            text.append("Quiz imported: ").append(result.title);
            // Each warning goes on its own line below the title.
            for (Object warning : result.warnings) text.append('\n').append(warning);
        } else {
            // A failure shows only the error; warnings are not listed.
            text.append("Import failed: ").append(result.error);
        }
        Toast.makeText(context, text.toString(), Toast.LENGTH_LONG).show();
    }
}
