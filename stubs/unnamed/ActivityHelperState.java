// Stands for the static state of androidx.core's ActivityRecreator: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class ActivityHelperState {
    public static int mode;
}
