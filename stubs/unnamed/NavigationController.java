// Stands for androidx.navigation.NavController, handing on to the real one (library stand-in, see README).
package unnamed;

import androidx.navigation.NavController;

public final class NavigationController {
    public final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public void addDestinationListener(NavController.OnDestinationChangedListener listener) {
        controller.addOnDestinationChangedListener(listener);
    }

    public void navigate(int resId) {
        controller.navigate(resId);
    }

    public boolean navigateUp() {
        return controller.navigateUp();
    }
}
