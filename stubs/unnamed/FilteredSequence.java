// Stands for kotlin.sequences.FilteringSequence (library stand-in, see README).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredSequence implements Iterable {
    public final Iterable source;
    public final SequenceStep predicate;
    /** Items pass when the predicate gives this value: kind 0 keeps those it is false for. */
    public final boolean sendWhen;

    public FilteredSequence(Iterable source, SequenceStep predicate, byte kind) {
        this.source = source;
        this.predicate = predicate;
        this.sendWhen = kind != 0;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            Object pending;
            boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && items.hasNext()) {
                    Object item = items.next();
                    if ((Boolean) predicate.apply(item) == sendWhen) {
                        pending = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                ready = false;
                return pending;
            }
        };
    }
}
