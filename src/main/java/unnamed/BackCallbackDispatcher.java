/*
 * Holds an enabled flag, a kind tag and an owner for back handling. The MainActivity constructor
 * sets kind 1 and enables it, and handleOnBackPressed later reads that owner back as a
 * MainActivity. setEnabled tells the attached BackCallback about each change.
 */
package unnamed;

import com.quadatix.KanKwiz.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackCallbackDispatcher {
    public byte kind;

    public boolean enabled;

    public final CopyOnWriteArrayList callbacks;
    public BackCallback callback;
    public Object owner;

    public BackCallbackDispatcher(boolean enabled) {

        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public final void setEnabled(boolean enabled) {
        // The flag is stored before the callback is notified, so the callback reads the new value.
        this.enabled = enabled;
        BackCallback backCallback = this.callback;
        if (backCallback != null) {
            backCallback.onEnabledChanged();
        }
    }

    public BackCallbackDispatcher(MainActivity activity) {
        this(true);
        this.kind = 1;

        this.owner = activity;
    }


    /**
     * Back and the up arrow go to the previous screen; on a top-level screen they leave the app.
     */
    public final void handleOnBackPressed() {
        // The cast needs an owner that was set through the MainActivity constructor.
        MainActivity activity = (MainActivity) owner;
        if (!activity.navController.navigateUp()) {
            activity.finish();
        }
    }

    public BackCallbackDispatcher(Object owner, byte kind) {
        this(false);
        this.kind = kind;
        this.owner = owner;
    }
}
