// Stands for kotlin.sequences.GeneratorSequence: the seed, then each next value until null (library stand-in, see README).
package unnamed;

import java.util.Iterator;

public final class GeneratedSequence implements Iterable {
    public final Object seed;
    public final SequenceStep next;

    public GeneratedSequence(Object seed, SequenceStep next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            Object current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            // Past the end this calls the step on null; Kotlin's sequence throws
            // NoSuchElementException.
            @Override
            public Object next() {
                Object value = current;
                current = next.apply(value);
                return value;
            }
        };
    }
}
