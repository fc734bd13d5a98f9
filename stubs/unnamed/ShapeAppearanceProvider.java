// Stands for Material's StateListShapeAppearanceModel interface: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public interface ShapeAppearanceProvider {
    ShapeModel getCornerShape(float cornerSize);

    ShapeModel getDefaultShape();

    boolean isStateful();

    ShapeModel getShapeForState(int[] stateSet);
}
