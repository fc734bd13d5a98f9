// Stands for androidx.lifecycle.ClassesInfoCache: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ClassInfoRegistry {
    public static final ClassInfoRegistry INSTANCE = new ClassInfoRegistry();
    public final HashMap classInfos = new HashMap();

    /** Caches an empty ClassInfo for the class; the methods, when given, are not read. */
    public ClassInfo createInfo(Class klass, Method[] declaredMethods) {
        ClassInfo info = new ClassInfo();
        classInfos.put(klass, info);
        return info;
    }
}
