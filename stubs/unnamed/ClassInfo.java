// Stands for androidx.lifecycle.ClassesInfoCache.CallbackInfo: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class ClassInfo {
    /** LifecycleEvent to the List of Methods that handle it. */
    public final HashMap handlers = new HashMap();

    public static void invokeCallbacks(List handlers, LifecycleOwner source, LifecycleEvent event, LifecycleObserver observer) {
        if (handlers == null) return;
        for (Object handler : handlers) {
            Method method = (Method) handler;
            try {
                if (method.getParameterTypes().length == 0) method.invoke(observer);
                else if (method.getParameterTypes().length == 1) method.invoke(observer, source);
                else method.invoke(observer, source, event);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
