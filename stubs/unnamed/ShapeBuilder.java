// Stands for Material's StateListShapeAppearanceModel.Builder: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class ShapeBuilder {
    public int stateCount;
    public Object defaultShape;
    public Object stateSpecs = new int[10][];
    public Object shapes = new ShapeModel[10];
}
