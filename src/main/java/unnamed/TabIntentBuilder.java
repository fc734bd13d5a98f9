package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Set the tab fields first, then call build() to get the TabIntent.
 */
public interface TabIntentBuilder {
        TabIntent build();

        void setToolbarColor(int color);

        void setData(Uri url);

        void setExtras(@SuppressWarnings("deprecation") Bundle extras);
    }
