// Stands for androidx.lifecycle.ClassesInfoCache.CallbackInfo: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class ClassInfo {
    /** Lifecycle.Event to the List of Methods that handle it. */
    public final HashMap handlers = new HashMap();

    public static void invokeCallbacks(List handlers, LifecycleOwner source, Lifecycle.Event event, LifecycleObserver observer) {
        if (handlers == null) return;
        // Runs the handlers first to last and wraps failures whole; the library runs them last to
        // first and unwraps InvocationTargetException.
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
