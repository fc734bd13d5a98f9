package unnamed;

import androidx.collection.SparseArrayCompat;

import kotlin.collections.IntIterator;

public final class IndexedIntIterator extends IntIterator {
    public int position;
    public final SparseArrayCompat source;

    public IndexedIntIterator(SparseArrayCompat source) {
        this.source = source;
    }

    /**
     * the limit is read from source.size() on each call.
     */
    @Override
    public final boolean hasNext() {
        return this.position < this.source.size();
    }

    @Override
    public final int nextInt() {
        // post-increment: reads index 0 first, then 1, 2 and so on.
        int index = this.position++;
        return this.source.keyAt(index);
    }
}
