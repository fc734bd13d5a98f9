// Stands for androidx.lifecycle.LifecycleEventObserver (activity result registry): a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public interface yj {
    void a(bk lifecycleOwner, uj event);
}
