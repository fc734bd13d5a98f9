/*
 * Answers the delete dialog by removing the quiz's file, then rereading the fragment's list and
 * updating its empty state.
 */
package unnamed;

import android.content.DialogInterface;

import com.quadatix.KanKwiz.ui.mykwiz.MyKwizFragment;

import java.io.File;

/**
 * The delete confirmation: the quiz's file goes, and the list is read again.
 */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final MyKwizFragment fragment;
    public final Kwiz kwiz;
    public final byte code;

    public DeleteClickListener(MyKwizFragment fragment, Kwiz kwiz, byte code) {
        this.fragment = fragment;
        this.kwiz = kwiz;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(kwiz.folder, kwiz.fileName);
        // A failed delete is only logged, and the list is refreshed anyway, so the quiz stays
        // listed.
        if (!file.delete()) AppLog.warn(getClass().getName(), "cannot delete " + file.getAbsolutePath());
        fragment.viewModel.refresh();
        // Runs after refresh, so the empty state reflects the list just read.
        fragment.updateEmptyState();
    }
}
