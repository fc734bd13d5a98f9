// Stands for the destination listener of NavigationUI.setupWithNavController(BottomNavigationView) (library stand-in, see README).
package unnamed;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

public final class NavViewUpdater implements NavController.OnDestinationChangedListener {
    public final NavigationBarView navView;

    /** The activity is the one whose navigation the view follows; only the view is kept. */
    public NavViewUpdater(AppCompatActivity activity, NavigationBarView navView) {
        this.navView = navView;
    }

    /** Checks the item of a top-level destination; deeper screens keep the item they came from. */
    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Only an exact id match checks an item here, unlike the library, which also matches
        // parent graphs.
        Menu menu = navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == destination.getId()) menu.getItem(i).setChecked(true);
        }
    }
}
