// Stands for the static state of androidx.core's ActivityRecreator: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class ActivityHelperState {
    public static int mode;
}
