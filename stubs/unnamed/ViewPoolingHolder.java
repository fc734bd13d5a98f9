// Stands for androidx.customview.poolingcontainer's listener holder: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import java.util.ArrayList;

public final class ViewPoolingHolder {
    public final ArrayList listeners = new ArrayList();
}
