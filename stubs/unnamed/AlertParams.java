// Stands for androidx.appcompat.app.AlertController.AlertParams (library stand-in, see README).
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Lacks the library class's icon, neutral button and list fields.
 */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
