// Stands for androidx.lifecycle.LifecycleRegistry: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import java.util.ArrayList;

public class LifecycleRegistry {
    public final ArrayList observers = new ArrayList();

    public void addObserver(LifecycleObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }
}
