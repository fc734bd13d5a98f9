// Stands for androidx.browser.customtabs.CustomTabsIntent: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import android.content.Intent;

public final class TabIntent {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
}
