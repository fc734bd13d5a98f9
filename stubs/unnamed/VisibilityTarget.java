// Stands for a holder of the view whose visibility is animated (Material): a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import android.view.View;

public class VisibilityTarget {
    public View view;
}
