// Stands for the state androidx.activity.result.ActivityResultRegistry keeps per key: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public class ResultRegistry {
    public final HashMap keyToCallback = new HashMap();
    public final HashMap parsedPendingResults = new HashMap();
    public final Bundle pendingResults = new Bundle();

    /** Forgets the key. */
    public final void unregister(String key) {
        // Unlike the library, frees no request code or lifecycle observer.
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
