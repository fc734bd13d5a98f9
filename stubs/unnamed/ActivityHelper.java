// Stands for androidx.core.app.ActivityRecreator: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import android.app.Activity;

public final class ActivityHelper {
    /** Nothing to track for a new activity in this stand-in. */
    public static void setup(Activity activity) {
    }
}
