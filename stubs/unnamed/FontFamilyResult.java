// Stands for androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public abstract class FontFamilyResult {
}
