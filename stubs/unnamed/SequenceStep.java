// Stands for the lambdas of Navigation.findNavController's walk up the views (library stand-in, see README).
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

public final class SequenceStep {
    /** 10: a view to its parent view; 11: a view to its NavigationController; 12: is it null. */
    public final byte kind;

    public SequenceStep(byte kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        switch (kind) {
            case 10:
                return ((View) value).getParent() instanceof View ? ((View) value).getParent() : null;
            case 11:
                // A tag held in a WeakReference gives null here; the library unwraps it.
                Object tag = ((View) value).getTag(androidx.navigation.R.id.nav_controller_view_tag);
                return tag instanceof NavController ? new NavigationController((NavController) tag) : null;
            default:
                return value == null;
        }
    }
}
