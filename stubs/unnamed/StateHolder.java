// Stands for androidx.savedstate.SavedStateRegistry, handing on to the activity's real one: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public final class StateHolder {
    public final SavedStateRegistry registry;

    public StateHolder(SavedStateRegistry registry) {
        this.registry = registry;
    }

    /** AppCompatActivity registers its own provider under the same key first; this one takes its place. */
    public void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        // Removing first keeps registerSavedStateProvider, which throws on a key already
        // registered, from failing.
        registry.unregisterSavedStateProvider(key);
        registry.registerSavedStateProvider(key, provider);
    }

    /** Lets the registry recreate its saved-state handles on the next recreation: nothing to do here. */
    public void refresh() {
    }
}
