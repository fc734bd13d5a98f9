// Stands for androidx.lifecycle.LifecycleObserver: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public interface LifecycleObserver {
}
