// Stands for java.util.Arrays.deepEquals, as androidx.core calls it: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class ArrayUtils {
    public static boolean deepEquals(Object[] a, Object[] b) {
        return java.util.Arrays.deepEquals(a, b);
    }
}
