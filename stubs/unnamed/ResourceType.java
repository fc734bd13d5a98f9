// Stands for androidx.core's ComplexColor type of a color resource: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public enum ResourceType {
    COLOR, GRADIENT
}
