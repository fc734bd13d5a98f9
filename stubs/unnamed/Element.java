// Stands for an element of an empty-array constant in androidx.core: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class Element {
}
