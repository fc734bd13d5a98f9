// Stands for the iterator of a kotlin.sequences.Sequence (library stand-in, see README).
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator {
    public final Iterator items;

    public SequenceIterator(Iterable sequence) {
        this.items = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
