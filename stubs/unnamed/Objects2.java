// Stands for androidx.core.util.ObjectsCompat: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class Objects2 {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
