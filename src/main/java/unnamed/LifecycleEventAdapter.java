/*
 * Lifecycle observer whose behaviour is picked by kind. Kind 0 forwards events to a delegate
 * observer, and on resume it also schedules a delayed task and registers its holder with the
 * holder's registry. Kind 1 waits for ON_START, then adds itself to the target registry and
 * refreshes a StateHolder. Any other kind runs the reflected handlers that a ClassInfo lists for
 * the event, then those listed for ON_ANY.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.NoWhenBranchMatchedException;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
    public final byte kind;

    public final Object delegate;
    public final Object target;

    /**
     * Reflective kind 2: the target class's ClassInfo is taken from the registry cache and created
     * through createInfo only when absent.
     */
    public LifecycleEventAdapter(LifecycleObserver target) {
        this.kind = 2;
        this.target = target;
        ClassInfoRegistry registry = ClassInfoRegistry.INSTANCE;
        Class<? extends LifecycleObserver> klass = target.getClass();

        ClassInfo info = (ClassInfo) registry.classInfos.get(klass);
        this.delegate = (info != null) ? info : registry.createInfo(klass, null);
    }

    public LifecycleEventAdapter(Object target, Object delegate, byte kind) {

        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        byte kind = this.kind; Object target = this.target; Object delegate = this.delegate;

        switch (kind) {
            case 0: {
                LifecycleObserverHolder holder = (LifecycleObserverHolder) target;

                // Kind 0: target is a LifecycleObserverHolder and delegate is an optional
                // observer; with a null delegate, events are dropped.
                switch (event) {
                    case ON_CREATE:
                    case ON_START:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_DESTROY: {
                        LifecycleEventObserver applier = (LifecycleEventObserver) delegate;
                        if (applier != null) {
                            applier.onStateChanged(source, event);
                        }
                        break;
                    }
                    case ON_ANY: {
                        // ON_ANY is never dispatched as an event of its own
                        Assertions.fail("ON_ANY must not been send by anybody");
                        break;
                    }
                    case ON_RESUME: {
						// From API 28 (P), an async main-looper Handler is used, and on older
						// versions a plain one; in both cases DelayedTask runs 500 ms later.
						boolean api28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
						Handler handler = api28 ? HandlerCompat.createAsync(Looper.getMainLooper())
						: new Handler(Looper.getMainLooper());
						handler.postDelayed(new DelayedTask(), 500L);

                        // The holder joins its registry on resume, before the event is forwarded.
                        holder.observer.addObserver(holder);

                        LifecycleEventObserver applier = (LifecycleEventObserver) delegate;
                        if (applier != null) {
                            applier.onStateChanged(source, event);
                        }
                        break;
                    }
                    default: {
                        // Not reachable for any current Lifecycle.Event value.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            }
            case 1: {
                // Kind 1 ignores every event except ON_START.
                if (event == Lifecycle.Event.ON_START) {
                    LifecycleRegistry registry = (LifecycleRegistry) target;
                    registry.addObserver(this);
                    ((StateHolder) delegate).refresh();
                }
                break;
            }
            default: {
                ClassInfo info = (ClassInfo) delegate;
                LifecycleObserver observer = (LifecycleObserver) target;
                HashMap handlers = info.handlers;
                // Handlers for the exact event run first and ON_ANY handlers after them. When an
                // event has no entry in the map, HashMap.get passes null.
                ClassInfo.invokeCallbacks((List) handlers.get(event), source, event, observer);
                ClassInfo.invokeCallbacks((List) handlers.get(Lifecycle.Event.ON_ANY), source, event, observer);
                break;
            }
        }
    }
}
