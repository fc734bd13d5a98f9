// Stands for androidx.lifecycle.LifecycleOwner (activity result registry): a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public interface bk {
}
