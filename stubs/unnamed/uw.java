// Stands for an indexed int source (androidx.collection's SparseArray keys): a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public interface uw {
    int c();

    int a(int index);
}
