// Stands for androidx.lifecycle.ViewModelProvider, handing on to the real one (library stand-in, see README).
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ModelProvider {
    public final ModelStore store;
    public final ModelFactory factory;
    public final ModelExtras extras;

    public ModelProvider(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(ClassRef modelClass, String key) {
        return new ViewModelProvider(store.store, factory.factory).get(key, modelClass.javaClass);
    }
}
