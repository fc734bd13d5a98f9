// Stands for androidx.customview.poolingcontainer's listener holder: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import java.util.ArrayList;

public final class ViewPoolingHolder {
    public final ArrayList listeners = new ArrayList();
}
