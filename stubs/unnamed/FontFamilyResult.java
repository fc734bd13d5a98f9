// Stands for androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public abstract class FontFamilyResult {
}
