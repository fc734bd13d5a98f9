// Stands for androidx.core.app.ActivityRecreator: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import android.app.Activity;

public final class ActivityHelper {
    /** Nothing to track for a new activity in this stand-in. */
    public static void setup(Activity activity) {
    }
}
