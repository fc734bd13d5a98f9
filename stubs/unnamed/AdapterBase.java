// Stands for androidx.recyclerview.widget.RecyclerView.Adapter, with its data observable in reach (library stand-in, see README).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase extends RecyclerView.Adapter {
    /** The Adapter's mObservable. */
    public final DataObservable observable = new DataObservable();

    public final class DataObservable {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
