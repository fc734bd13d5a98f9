// Stands for Material's ShapeAppearanceModel: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import android.content.res.TypedArray;

public final class ShapeModel {
    /**
     * One size for all corners; Material keeps a size and treatment per corner.
     */
    public final float cornerSize;

    public ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    /** Reads the corner size (attribute 0) and recycles the array. */
    public static ShapeModel builderFrom(TypedArray attributes, CornerSize defaultSize) {
        float size = attributes.getDimension(0, defaultSize.size);
        attributes.recycle();
        return new ShapeModel(size);
    }

    public ShapeModel build() {
        return this;
    }

    public ShapeModel getCornerShape(float cornerSize) {
        return new ShapeModel(cornerSize);
    }
}
