package unnamed;

import android.app.Activity;
import android.os.Bundle;

@SuppressWarnings({"deprecation", "unused"})
public final class ActivityCallbacks extends ActivityLifecycleAdapter {
    @Override
	public void onActivityCreated(Activity act, Bundle savedInstanceState) {
        act.getClass(); // throws NPE
        // reading the field makes sure ActivityHelperState is initialized
        int mode = ActivityHelperState.mode;
        // Runs for every created activity, after ActivityHelperState has been loaded.
        ActivityHelper.setup(act);
    }
}
