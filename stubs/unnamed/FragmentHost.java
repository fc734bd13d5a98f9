// Stands for androidx.fragment.app.FragmentHostCallback (library stand-in, see README).
package unnamed;

import android.app.Activity;

public final class FragmentHost {
    public final Activity activity;

    public FragmentHost(Activity activity) {
        this.activity = activity;
    }
}
