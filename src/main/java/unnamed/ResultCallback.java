/*
 * Handles the file picked for import: imports it, reports how it went, then rereads the list and
 * the empty state, in that order.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.quadatix.KanKwiz.ui.mykwiz.MyKwizFragment;

/**
 * The file picked for import: it is imported, the user told how it went, and the list read again.
 */
public final class ResultCallback implements ActivityResultCallback<Uri> {
    public final MyKwizFragment fragment;

    public ResultCallback(MyKwizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // no file picked
        if (uri == null) return;
        // Folder mode 1 matches the QuizImporter that MyKwizViewModel reads from, so the new file
        // appears in that list.
        ImportResult result = new QuizImporter(fragment.requireContext(), (byte) 1).importQuiz(uri);
        ImportFeedback.show(fragment.requireContext(), result);
        // Runs after the import so the new file is included.
        fragment.viewModel.refresh();
        fragment.updateEmptyState();
    }
}
