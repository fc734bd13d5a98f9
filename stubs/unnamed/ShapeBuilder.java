// Stands for Material's StateListShapeAppearanceModel.Builder: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class ShapeBuilder {
    public int stateCount;
    public ShapeModel defaultShape;
    public int[][] stateSpecs = new int[10][];
    public ShapeModel[] shapes = new ShapeModel[10];
}
