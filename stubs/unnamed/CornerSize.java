// Stands for Material's AbsoluteCornerSize: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
