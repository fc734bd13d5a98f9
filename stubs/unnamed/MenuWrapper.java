// Stands for androidx.appcompat.view.menu.BaseMenuWrapper, which wraps framework menu items: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import android.view.MenuItem;

public interface MenuWrapper {
    MenuItem getMenuItemWrapper(MenuItem item);
}
