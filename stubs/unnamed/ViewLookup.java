// Stands for androidx.core.app.ActivityCompat.requireViewById for the nav host (library stand-in, see README).
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.quadatix.KanKwiz.R;

public final class ViewLookup {
    public static View requireNavHost(Activity activity) {
        return ActivityCompat.requireViewById(activity, R.id.nav_host_fragment);
    }
}
