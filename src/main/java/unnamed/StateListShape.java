/*
 * Holds shape models keyed by view-state specs. inflate reads the "item" children of an XML
 * element into a ShapeBuilder, and the constructor then takes the builder's fields, so inflate
 * must run first. Each item gives a ShapeModel built from its shapeAppearance style with an
 * optional overlay, and a state spec built from its other attributes. getShapeForState returns the
 * first entry whose spec matches the given states, otherwise the first entry matching the wildcard
 * set, otherwise defaultShape.
 */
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

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StateListShape implements ShapeAppearanceProvider {
    public final ShapeModel defaultShape;

    public final ShapeModel[] shapes;
    public final int[][] stateSpecs;
    public final int stateCount;

    /**
     * Takes the builder's arrays by reference. They can be longer than stateCount because they
     * grow in steps of ten, and only the first stateCount entries are filled.
     */
    public StateListShape(ShapeBuilder builder) {
        this.stateCount = builder.stateCount;
        this.defaultShape = builder.defaultShape;
        this.stateSpecs = builder.stateSpecs;
        this.shapes = builder.shapes;
    }

    public static void inflate(ShapeBuilder builder, Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Reads the children of the element the parser is on. It stops at END_DOCUMENT or at the
        // END_TAG above this depth, and handles only START_TAG "item" elements that are direct
        // children.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next != XmlPullParser.END_DOCUMENT) {
                int currentDepth = xmlResourceParser.getDepth();
                if (currentDepth >= depth || next != XmlPullParser.END_TAG) {
                    if (next == XmlPullParser.START_TAG && currentDepth <= depth && xmlResourceParser.getName().equals("item")) {
                        TypedArray typedArray;

                        Resources resources = context.getResources();

                        // Without a theme, attributes are read raw; with one, theme references in
                        // them are resolved.
                        if (theme == null) {
                            typedArray = resources.obtainAttributes(attributeSet, ShapeAttrs.ITEM_ATTRS);
                        } else {
                            typedArray = theme.obtainStyledAttributes(attributeSet, ShapeAttrs.ITEM_ATTRS, 0, 0);
                        }
                        // The first two ITEM_ATTRS entries give the appearance and overlay style
                        // ids, with 0 when absent.
                        int appearanceId = typedArray.getResourceId(0, 0);
                        int overlayId = typedArray.getResourceId(1, 0);
                        CornerSize cornerSize = new CornerSize(0.0f);
                        Context contextWrapper = new ContextThemeWrapper(context, appearanceId);
                        // The overlay is applied with force set to true, so its values win over
                        // the base appearance.
                        if (overlayId != 0) {
                            contextWrapper.getTheme().applyStyle(overlayId, true);
                        }
                        ShapeModel shapeModel = ShapeModel.builderFrom(contextWrapper.obtainStyledAttributes(ShapeAttrs.APPEARANCE_ATTRS), cornerSize).build();
                        typedArray.recycle();
                        // state spec: positive ids for true states, negative ids for false ones
                        int attributeCount = attributeSet.getAttributeCount();
                        int[] stateSpec = new int[attributeCount];
                        int specLength = 0;
                        // Every attribute except the two appearance ones becomes a state:
                        // state_checked="true" adds +id and "false" adds -id. An attribute that is
                        // not a true boolean counts as false and gets a negative id.
                        for (int index = 0; index < attributeCount; index++) {
                            int attributeNameResource = attributeSet.getAttributeNameResource(index);
                            if (attributeNameResource != R.attr.shapeAppearance && attributeNameResource != R.attr.shapeAppearanceOverlay) {
                                if (!attributeSet.getAttributeBooleanValue(index, false)) {
                                    attributeNameResource = -attributeNameResource;
                                }
                                stateSpec[specLength++] = attributeNameResource;
                            }
                        }
                        // Cuts the spec down to the specLength ids actually written.
                        int[] trimmedSpec = StateSet.trimStateSet(stateSpec, specLength);
                        int count = builder.stateCount;
                        // The first item always becomes the default, and any later item with an
                        // empty spec replaces it, so the default ends up as the last empty-spec
                        // item or, without one, the first item.
                        if (count == 0 || trimmedSpec.length == 0) {
                            builder.defaultShape = shapeModel;
                        }
                        // Full arrays grow to count + 10 and the existing entries are copied over:
                        // at count 10 both arrays grow to 20.
                        if (count >= builder.stateSpecs.length) {
                            int[][] grownSpecs = new int[count + 10][];
                            System.arraycopy(builder.stateSpecs, 0, grownSpecs, 0, count);
                            builder.stateSpecs = grownSpecs;
                            ShapeModel[] grownShapes = new ShapeModel[count + 10];
                            System.arraycopy(builder.shapes, 0, grownShapes, 0, count);
                            builder.shapes = grownShapes;
                        }
                        builder.stateSpecs[count] = trimmedSpec;
                        builder.shapes[count] = shapeModel;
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
    public final ShapeModel getCornerShape(float cornerSize) {
        // Only the default shape is used here; state entries are not consulted.
        return this.defaultShape.getCornerShape(cornerSize);
    }

    @Override
    public final ShapeModel getDefaultShape() {
        return this.defaultShape;
    }

    @Override
    public final boolean isStateful() {
        // A single item covers every state, so at least two entries are needed to report the shape
        // as stateful.
        return this.stateCount > 1;
    }

    @Override
    public final ShapeModel getShapeForState(int[] stateSet) {
        // Entries are tried in inflation order and the first match wins, so items with more
        // specific states must come before broader ones.
        int candidate = 0;
        int wildcardIndex = -1;
        int index = 0;
        int count;
        while (true) {
            count = this.stateCount;
            if (index >= count) {
                index = -1;
                break;
            }
            if (StateSet.stateSetMatches(this.stateSpecs[index], stateSet)) {
                break;
            }
            index++;
        }
        // no matching state: fall back to the first wildcard entry
        if (index < 0) {
            // Reuses count from the first loop to scan for the first entry that matches the
            // wildcard state set.
            while (true) {
                if (candidate < count) {
                    if (StateSet.stateSetMatches(this.stateSpecs[candidate], StateSet.WILD_CARD)) {
                        wildcardIndex = candidate;
                        break;
                    }
                    candidate++;
                } else {
                    break;
                }
            }
            index = wildcardIndex;
        }
        // neither a matching state nor a wildcard entry: the default shape
        return index < 0 ? this.defaultShape : this.shapes[index];
    }
}
