package unnamed;

public final class IndexedIntIterator extends si {
    public int position;
    public final uw source;

    public IndexedIntIterator(uw source) {
        this.source = source;
    }

    /**
     * the limit is read from source.c() on each call.
     */
    @Override
    public final boolean hasNext() {
        return this.position < this.source.c();
    }

    @Override
    public final int nextInt() {
        // post-increment: returns index 0 first, then 1, 2 and so on.
        int index = this.position++;
        return this.source.a(index);
    }
}
