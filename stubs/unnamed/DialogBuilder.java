// Stands for androidx.appcompat.app.AlertDialog.Builder, its params in reach (library stand-in, see README).
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilder {
    public final AlertParams params;

    public DialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = params.context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    /**
     * Applies only title, message and two buttons; the library's create also sets cancelability
     * and cancel listeners.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
