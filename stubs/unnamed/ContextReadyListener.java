// Stands for the OnContextAvailableListener of AppCompatActivity (library stand-in, see README).
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class ContextReadyListener implements OnContextAvailableListener {
    public final AppCompatActivity activity;

    public ContextReadyListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** AppCompatActivity's own listener has created the delegate; this makes sure its view factory is in place. */
    @Override
    public void onContextAvailable(Context context) {
        // The delegate's onCreate with restored state is skipped, unlike in AppCompatActivity.
        activity.getDelegate().installViewFactory();
    }
}
