// Stands for kotlin.sequences.TransformingSequence (library stand-in, see README).
package unnamed;

import java.util.Iterator;

public final class MappedSequence implements Iterable {
    public final Iterable source;
    public final SequenceStep transform;

    /** The kind is the Kotlin default-arguments mask of the constructor it stands for. */
    public MappedSequence(Iterable source, SequenceStep transform, byte kind) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return transform.apply(items.next());
            }
        };
    }
}
