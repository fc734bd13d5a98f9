// Stands for androidx.lifecycle.ViewModelProvider.Factory, handing on to the fragment's default one (library stand-in, see README).
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ModelFactory {
    public final ViewModelProvider.Factory factory;

    public ModelFactory(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}
