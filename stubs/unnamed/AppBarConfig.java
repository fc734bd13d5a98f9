// Stands for androidx.navigation.ui.AppBarConfiguration (library stand-in, see README).
package unnamed;

import java.util.Set;

public final class AppBarConfig {
    public final Set topLevelDestinations;

    /** The kind is the Kotlin default-arguments mask of the constructor it stands for. */
    public AppBarConfig(Set topLevelDestinations, byte kind) {
        this.topLevelDestinations = topLevelDestinations;
    }
}
