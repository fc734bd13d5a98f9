/*
 * Abstract drawing step: each instance owns a matrix, every instance shares one static scratch
 * matrix, and subclasses draw a ShapeGeometry onto a canvas under a given transform and shadow
 * elevation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class ShapeOperation {
    public static final Matrix scratchMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix transform, ShapeGeometry shapeGeometry, int shadowElevation, Canvas canvas);
}
