package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class StateRestoreObserver implements yj
{
    public final pi callback;
    public final u1 converter;
    public final String key;
    public final s8 registry;

    public StateRestoreObserver( s8 registry, String key, pi callback, u1 converter ) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.converter = converter;
    }

    @Override
    public final void a(final bk lifecycleOwner, final uj event) {
        s8 registry = this.registry;
        Bundle savedState = registry.g;
        HashMap liveCallbacks = registry.e;
        HashMap pendingValues = registry.f;
        boolean isStart = uj.ON_START.equals(event);
        String key = this.key;
        // on start the callback is registered first, then any pending value and then any saved
        // parcel is delivered.
        if (isStart) {
            pi callback;
            u1 converter;
            liveCallbacks.put(key, new y1(callback = this.callback, converter = this.converter));
            if (pendingValues.containsKey( key )) {
                Object value = pendingValues.get( key );
                // removed before delivery, so each pending value reaches the callback once.
                pendingValues.remove( key );
                callback.a(value);
            }

            s1 parcelable = (s1)savedState.getParcelable( key );
            if ( parcelable != null ) {
                // removed before conversion, so the saved value is delivered once; converter.z
                // receives both parcel fields.
                savedState.remove(key);
                this.callback.a(this.converter.z(parcelable.a, parcelable.b));
                return;
            }
        } else {
            if ( uj.ON_STOP.equals( event ) ) {
                // stop drops only the live callback; the key stays known to the registry until
                // destroy.
                liveCallbacks.remove(key);
                return;
            }
            if (uj.ON_DESTROY.equals(event)) {
                registry.e(key);
            }
        }
    }
}
