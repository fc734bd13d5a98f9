// Stands for androidx.core's ComplexColor type of a color resource: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public enum ResourceType {
    COLOR, GRADIENT
}
