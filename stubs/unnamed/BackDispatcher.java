// Stands for androidx.activity.OnBackPressedDispatcher, taking BackCallbackDispatcher as its callback (library stand-in, see README).
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The callback is told while the owner is started, through the BackCallback it is given. */
    public void addCallback(LifecycleOwner owner, BackCallbackDispatcher callback) {
        callback.callback = new BackCallback(callback);
        dispatcher.addCallback(owner, callback.callback);
    }

    public void onBackPressed() {
        dispatcher.onBackPressed();
    }
}
