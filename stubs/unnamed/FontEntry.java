// Stands for androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class FontEntry {
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final String variationSettings;
    public final int ttcIndex;
    public final int resourceId;

    public FontEntry(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.variationSettings = variationSettings;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
    }
}
