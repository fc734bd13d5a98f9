// Stands for kotlin.collections.IntIterator: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public abstract class si {
    public abstract boolean hasNext();

    public abstract int nextInt();
}
