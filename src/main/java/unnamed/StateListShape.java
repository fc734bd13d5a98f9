package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.ContextThemeWrapper;

import com.quadatix.KanKwiz.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Picks a ShapeModel for a view's state set from "item" entries, tried in XML order. Only the
 * first stateCount slots of the arrays are filled.
 */
public final class StateListShape implements ShapeAppearanceProvider {
    // INSTANCE FIELDS
    public final ShapeModel defaultShape;

    public final ShapeModel[] shapes;
    public final int[][] stateSpecs;
    public final int stateCount;
    // CONSTRUCTOR
    public StateListShape(ShapeBuilder builder) {
        // The arrays come from the builder as they are and may have unused trailing slots beyond
        // stateCount.
        this.stateCount = builder.stateCount;
        this.defaultShape = (ShapeModel) builder.defaultShape;
        this.stateSpecs = (int[][]) builder.stateSpecs;
        this.shapes = (ShapeModel[]) builder.shapes;
    }

    // OTHER METHODS
    public static void inflate(ShapeBuilder builder, Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Reads the children of the element the parser is on. It stops at END_DOCUMENT (1) or at
        // the END_TAG (3) above this depth, and handles only START_TAG (2) "item" elements that
        // are direct children.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next != 1) {
                int depth2 = xmlResourceParser.getDepth();
                if (depth2 >= depth || next != 3) {
                    if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                        TypedArray typedArrayObtainAttributes;

                        Resources resources = context.getResources();


                        {
                            int[] iArr = ShapeAttrs.ITEM_ATTRS;
                            int[] iArr2 = iArr;
                            if (theme == null) {
                                typedArrayObtainAttributes = resources.obtainAttributes(attributeSet, iArr2);
                            } else {
                                typedArrayObtainAttributes = theme.obtainStyledAttributes(attributeSet, iArr2, 0, 0);
                            }
                        }
                        TypedArray typedArray = typedArrayObtainAttributes;
                        // The first attribute's resource id becomes the wrapper's theme. A nonzero
                        // second one is applied on top with force set, so its values override the
                        // theme's.
                        int resourceId = typedArray.getResourceId(0, 0);
                        int resourceId2 = typedArray.getResourceId(1, 0);
                        CornerSize cornerSize = new CornerSize(0.0f);
                        Context contextWrapper = new ContextThemeWrapper(context, resourceId);
                        if (resourceId2 != 0) {
                            contextWrapper.getTheme().applyStyle(resourceId2, true);
                        }
                        ShapeModel shapeModelBuild = ShapeModel.builderFrom(contextWrapper.obtainStyledAttributes(ShapeAttrs.APPEARANCE_ATTRS), cornerSize).build();
                        typedArray.recycle();
                        // state spec: positive ids for true states, negative ids for false ones
                        int attributeCount = attributeSet.getAttributeCount();
                        int[] iArr3 = new int[attributeCount];
                        int i = 0;
                        for (int i2 = 0; i2 < attributeCount; i2++) {
                            int attributeNameResource = attributeSet.getAttributeNameResource(i2);
                            // shapeAppearance and shapeAppearanceOverlay describe the shape rather
                            // than a state, so they stay out of the spec.
                            if (attributeNameResource != R.attr.shapeAppearance && attributeNameResource != R.attr.shapeAppearanceOverlay) {
                                int i3 = i + 1;
                                if (!attributeSet.getAttributeBooleanValue(i2, false)) {
                                    attributeNameResource = -attributeNameResource;
                                }
                                iArr3[i] = attributeNameResource;
                                i = i3;
                            }
                        }
                        // Cuts the spec down to the i ids actually written.
                        int[] iArrTrimStateSet = StateSet.trimStateSet(iArr3, i);
                        int i4 = builder.stateCount;
                        // The first item, or any item without state attributes, becomes the
                        // default; a later stateless item replaces an earlier one.
                        if (i4 == 0 || iArrTrimStateSet.length == 0) {
                            builder.defaultShape = shapeModelBuild;
                        }
                        // Grows both arrays together by 10 slots when full, keeping the first
                        // stateCount entries, so stateSpecs and shapes stay index-aligned.
                        if (i4 >= ((int[][]) builder.stateSpecs).length) {
                            int[][] iArr4 = new int[i4 + 10][];
                            System.arraycopy((int[][]) builder.stateSpecs, 0, iArr4, 0, i4);
                            builder.stateSpecs = iArr4;
                            ShapeModel[] shapeModelArr = new ShapeModel[i4 + 10];
                            System.arraycopy((ShapeModel[]) builder.shapes, 0, shapeModelArr, 0, i4);
                            builder.shapes = shapeModelArr;
                        }
                        ((int[][]) builder.stateSpecs)[i4] = iArrTrimStateSet;
                        ((ShapeModel[]) builder.shapes)[i4] = shapeModelBuild;
                        builder.stateCount++;
                    }
                } else {
                    break;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final ShapeModel getCornerShape(float f) {
        // The corner shape always comes from the default entry, whatever the state.
        return this.defaultShape.getCornerShape(f);
    }

    @Override
    public final ShapeModel getDefaultShape() {
        return this.defaultShape;
    }

    @Override
    public final boolean isStateful() {
        // A single entry gives the same shape for every state.
        return this.stateCount > 1;
    }

    @Override
    public final ShapeModel getShapeForState(int[] iArr) {
        // The first matching entry wins, so XML order matters: more specific items must come
        // before broader ones.
        int i = 0;
        int i2 = -1;
        int i3 = 0;
        int i4;
        while (true) {
            i4 = this.stateCount;
            if (i3 >= i4) {
                i3 = -1;
                break;
            }
            if (StateSet.stateSetMatches(this.stateSpecs[i3], iArr)) {
                break;
            }
            i3++;
        }
        // no matching state: fall back to the first wildcard entry
        if (i3 < 0) {
            int[] iArr2 = StateSet.WILD_CARD;
            while (true) {
                if (i < i4) {
                    if (StateSet.stateSetMatches(this.stateSpecs[i], iArr2)) {
                        i2 = i;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            i3 = i2;
        }
        // neither a matching state nor a wildcard entry: the default shape
        return i3 < 0 ? this.defaultShape : this.shapes[i3];
    }
}
