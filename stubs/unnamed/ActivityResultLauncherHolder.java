// Stands for the ActivityResultLauncher Fragment.registerForActivityResult returns (library stand-in, see README).
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultLauncherHolder {
    public final AtomicReference reference;

    public ActivityResultLauncherHolder(AtomicReference reference) {
        this.reference = reference;
    }

    public void launch(Object input) {
        ActivityResultLauncher launcher = (ActivityResultLauncher) reference.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(input);
    }
}
