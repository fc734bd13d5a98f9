// Stands for androidx.activity.result.ActivityResultRegistry: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public class s8 {
    public final HashMap e = new HashMap();
    public final HashMap f = new HashMap();
    public final Bundle g = new Bundle();

    /** Forgets the key. */
    public final void e(String key) {
        e.remove(key);
        f.remove(key);
        g.remove(key);
    }
}
