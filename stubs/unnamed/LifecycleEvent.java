// Stands for androidx.lifecycle.Lifecycle.Event: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
