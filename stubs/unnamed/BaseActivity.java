// Stands for androidx.appcompat.app.AppCompatActivity (library stand-in, see README).
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /** ComponentActivity's SavedStateRegistryController, whose registry is the activity's own. */
    public final SavedStateController savedStateController = new SavedStateController(new StateHolder(getSavedStateRegistry()));

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /**
     * Each call wraps the activity's single OnBackPressedDispatcher in a new BackDispatcher.
     */
    public final BackDispatcher getBackDispatcher() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    public static final class SavedStateController {
        public final StateHolder registry;

        public SavedStateController(StateHolder registry) {
            this.registry = registry;
        }
    }
}
