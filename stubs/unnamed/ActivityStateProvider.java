// Stands for the SavedStateProvider AppCompatActivity registers under 'androidx:appcompat' (library stand-in, see README).
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

public final class ActivityStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;

    public ActivityStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        activity.getDelegate().onSaveInstanceState(outState);
        return outState;
    }
}
