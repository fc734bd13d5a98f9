// Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (library stand-in, see README).
package unnamed;

public final class ClassRefs {
    public static ClassRef of(Class javaClass) {
        return new ClassRef(javaClass);
    }
}
