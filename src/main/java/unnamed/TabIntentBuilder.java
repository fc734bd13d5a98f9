package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Set the tab fields first, then call build() to get the CustomTabsIntent.
 */
public interface TabIntentBuilder {
        CustomTabsIntent build();

        void setToolbarColor(int color);

        void setData(Uri url);

        void setExtras(@SuppressWarnings("deprecation") Bundle extras);
    }
