// Stands for the Function a Fragment uses to find the host's ActivityResultRegistry (library stand-in, see README).
package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

public final class RegistryFactory implements Function<Void, ActivityResultRegistry> {
    public final Fragment fragment;
    public final byte kind;

    public RegistryFactory(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ActivityResultRegistry apply(Void input) {
        // Always the activity's; the library first tries a registry-owning host.
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
