// Stands for an element of an empty-array constant in androidx.core: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class Element {
}
