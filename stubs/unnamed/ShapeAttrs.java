// Stands for Material's styleables for shape state lists: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class ShapeAttrs {
    public static final int[] ITEM_ATTRS = {com.quadatix.KanKwiz.R.attr.shapeAppearance, com.quadatix.KanKwiz.R.attr.shapeAppearanceOverlay};
    public static final int[] APPEARANCE_ATTRS = {com.quadatix.KanKwiz.R.attr.cornerSize};
}
