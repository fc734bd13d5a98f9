/*
 * Ties one result key of a ResultRegistry to a lifecycle. On start it registers the callback with
 * its contract and delivers any waiting result, on stop it drops only the live callback, and on
 * destroy it unregisters the key. All other events are ignored. The registry's maps and saved
 * bundle are shared state that this observer changes directly.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public final class StateRestoreObserver implements LifecycleEventObserver
{
    public final ActivityResultCallback callback;
    public final ActivityResultContract converter;
    public final String key;
    public final ResultRegistry registry;

    public StateRestoreObserver( ResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract converter ) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.converter = converter;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        ResultRegistry registry = this.registry;
        Bundle savedState = registry.pendingResults;
        HashMap liveCallbacks = registry.keyToCallback;
        HashMap pendingValues = registry.parsedPendingResults;
        boolean isStart = Lifecycle.Event.ON_START.equals(event);
        String key = this.key;
        if (isStart) {
            // Registered before pending values are delivered; an already-parsed value is removed
            // before the callback runs, so it is delivered once.
            liveCallbacks.put(key, new CallbackAndContract(this.callback, this.converter));
            if (pendingValues.containsKey( key )) {
                Object value = pendingValues.get( key );
                pendingValues.remove( key );
                this.callback.onActivityResult(value);
            }

            // Both sources can fire on one start: first the parsed value above, then a saved raw
            // ActivityResult from the bundle.
            ActivityResult parcelable = (ActivityResult)savedState.getParcelable( key );
            if ( parcelable != null ) {
                // removed before conversion, so the saved value is delivered once; converter.parseResult
                // receives both parcel fields.
                savedState.remove(key);
                this.callback.onActivityResult(this.converter.parseResult(parcelable.getResultCode(), parcelable.getData()));
                return;
            }
        } else {
            if ( Lifecycle.Event.ON_STOP.equals( event ) ) {
                // Only the live callback goes; the key stays registered and the pending maps are
                // left as they are.
                liveCallbacks.remove(key);
                return;
            }
            if (Lifecycle.Event.ON_DESTROY.equals(event)) {
                registry.unregister(key);
            }
        }
    }
}
