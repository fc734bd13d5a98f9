// Stands for kotlin.jvm.internal.Intrinsics and androidx's precondition checks (library stand-in, see README).
package unnamed;

import androidx.fragment.app.Fragment;

public final class Assertions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(Fragment fragment, String message, String prefix) {
        throw new IllegalStateException(prefix + fragment + message);
    }
}
