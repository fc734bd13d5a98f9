// Stands for a holder of the view whose visibility is animated (Material): a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import android.view.View;

public class VisibilityTarget {
    public View view;
}
