// Stands for androidx.activity.ComponentActivity's view of itself for ReportFullyDrawnExecutor: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
    public final ReadyReporter reporter = new ReadyReporter();
}
