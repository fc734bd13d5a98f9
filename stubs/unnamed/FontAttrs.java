// Stands for androidx.core's R.styleable.FontFamily and FontFamilyFont: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class FontAttrs {
    public static final int[] FAMILY = androidx.core.R.styleable.FontFamily;
    public static final int[] FONT = androidx.core.R.styleable.FontFamilyFont;
}
