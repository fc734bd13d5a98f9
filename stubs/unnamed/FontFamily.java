// Stands for androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class FontFamily extends FontFamilyResult {
    public final FontEntry[] entries;

    public FontFamily(FontEntry[] entries) {
        this.entries = entries;
    }
}
