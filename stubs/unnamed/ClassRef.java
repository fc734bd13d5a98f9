// Stands for kotlin.reflect.KClass (library stand-in, see README).
package unnamed;

public final class ClassRef {
    public final Class javaClass;

    public ClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }
}
