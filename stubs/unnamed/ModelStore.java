// Stands for androidx.lifecycle.ViewModelStore, handing on to the fragment's own (library stand-in, see README).
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class ModelStore {
    public final ViewModelStore store;

    public ModelStore(ViewModelStore store) {
        this.store = store;
    }
}
