// Stands for androidx.fragment.app.Fragment, with the parts of its state the screens read (library stand-in, see README).
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class AppFragment extends Fragment {
    /** Fragment's mHost: the activity the fragment is attached to, null when detached. */
    public FragmentHost host;
    /** Fragment's mState: -1 (INITIALIZING) until attached, then 0 (ATTACHED); only the constructor reads it. */
    public int state = -1;
    /** ActivityResultRegistrations that wait for the fragment to be attached. */
    public final ArrayList preAttachListeners = new ArrayList();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = new FragmentHost(requireActivity());
        state = 0;
        // These listeners run after super.onAttach here; the library runs pre-attach listeners
        // before onAttach is called.
        for (Object listener : preAttachListeners) ((ActivityResultRegistration) listener).onPreAttached();
        preAttachListeners.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    public final ModelStore getModelStore() {
        return new ModelStore(getViewModelStore());
    }

    public final ModelFactory getModelFactory() {
        return new ModelFactory(getDefaultViewModelProviderFactory());
    }

    public final ModelExtras getModelExtras() {
        return new ModelExtras();
    }
}
