// Stands for the iterator of androidx.core.view.ViewGroupKt's descendants sequence: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class ViewIterator implements Iterator {
    public ViewTreeWalker walker;
    private ArrayDeque pending;

    /** The root first, then its descendants, depth first. */
    @Override
    public boolean hasNext() {
        if (pending == null) {
            pending = new ArrayDeque();
            // Yields the root too, like View.allViews; ViewGroup.descendants starts at the
            // children.
            pending.push(walker.root);
        }
        return !pending.isEmpty();
    }

    @Override
    public Object next() {
        hasNext();
        View view = (View) pending.pop();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) pending.push(group.getChildAt(i));
        }
        return view;
    }
}
