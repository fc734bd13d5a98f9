// Stands for the OnPreAttachedListener of Fragment.registerForActivityResult (library stand-in, see README).
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration {
    public final Fragment fragment;
    public final RegistryFactory registryFactory;
    public final AtomicReference reference;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultRegistration(Fragment fragment, RegistryFactory registryFactory, AtomicReference reference,
                                      ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryFactory = registryFactory;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    /** Registers with the activity's registry once the fragment is attached; the launcher goes into the reference. */
    public void onPreAttached() {
        reference.set(fragment.registerForActivityResult(contract, registryFactory.apply(null), callback));
    }
}
