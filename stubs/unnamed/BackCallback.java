// Stands for androidx.activity.OnBackPressedCallback, handing back presses to a BackCallbackDispatcher (library stand-in, see README).
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackCallback extends OnBackPressedCallback {
    public final BackCallbackDispatcher handler;

    public BackCallback(BackCallbackDispatcher handler) {
        super(handler.enabled);
        this.handler = handler;
    }

    public void onEnabledChanged() {
        setEnabled(handler.enabled);
    }

    @Override
    public void handleOnBackPressed() {
        handler.handleOnBackPressed();
    }
}
