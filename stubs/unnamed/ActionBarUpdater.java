// Stands for androidx.navigation.ui.ActionBarOnDestinationChangedListener (library stand-in, see README).
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class ActionBarUpdater implements NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final AppBarConfig configuration;

    public ActionBarUpdater(AppCompatActivity activity, AppBarConfig configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    /**
     * The title is the destination's label, set as the activity's title so that a screen can
     * set its own after it; below the top level the up arrow shows.
     */
    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) return;
        // The label goes in as it is and the arguments are ignored; the library fills {name}
        // placeholders in the label from them.
        if (destination.getLabel() != null) activity.setTitle(destination.getLabel());
        actionBar.setDisplayHomeAsUpEnabled(!configuration.topLevelDestinations.contains(destination.getId()));
    }
}
