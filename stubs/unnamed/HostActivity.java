// Stands for androidx.activity.ComponentActivity's view of itself for ReportFullyDrawnExecutor: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
    public final ReadyReporter reporter = new ReadyReporter();
}
