// Stands for androidx.core.view.ViewGroupKt's descendants sequence: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import android.view.View;

public final class ViewTreeWalker {
    public final View root;
    public ViewIterator iterator;

    public ViewTreeWalker(View root, ViewIterator iterator) {
        this.root = root;
        this.iterator = iterator;
    }
}
