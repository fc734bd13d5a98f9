// Stands for androidx.lifecycle.LifecycleEventObserver: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
