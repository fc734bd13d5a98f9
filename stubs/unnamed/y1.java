// Stands for androidx.activity.result.ActivityResultRegistry.CallbackAndContract: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class y1 {
    public final pi a;
    public final u1 b;

    public y1(pi callback, u1 contract) {
        this.a = callback;
        this.b = contract;
    }
}
