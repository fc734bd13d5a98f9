package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class ShapeOperation {
    // FIELDS
    public static final Matrix scratchMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    // ABSTRACT METHODS
    public abstract void draw(Matrix matrix2, ShapeGeometry shapeGeometry, int i, Canvas canvas);
}
