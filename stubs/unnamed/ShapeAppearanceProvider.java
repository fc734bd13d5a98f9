// Stands for Material's StateListShapeAppearanceModel interface: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public interface ShapeAppearanceProvider {
    ShapeModel getCornerShape(float cornerSize);

    ShapeModel getDefaultShape();

    boolean isStateful();

    ShapeModel getShapeForState(int[] stateSet);
}
