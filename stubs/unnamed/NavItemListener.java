// Stands for the item listener of NavigationUI.setupWithNavController(BottomNavigationView) (library stand-in, see README).
package unnamed;

import android.view.MenuItem;

import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.quadatix.KanKwiz.MainActivity;

public final class NavItemListener implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {
    public final MainActivity activity;

    public NavItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, activity.navController.controller);
    }

    /** Choosing the current item again goes back to that item's own screen. */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
        NavigationUI.onNavDestinationSelected(item, activity.navController.controller);
    }
}
