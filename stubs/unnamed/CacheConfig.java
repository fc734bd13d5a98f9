// Stands for androidx.core's font cache settings: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class CacheConfig {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte kind;

    public CacheConfig(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
