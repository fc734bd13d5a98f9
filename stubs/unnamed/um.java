// Stands for androidx.appcompat's MenuItem wrapper: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import android.view.MenuItem;

public interface um {
    MenuItem g(MenuItem item);
}
