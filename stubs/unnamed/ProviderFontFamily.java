// Stands for androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class ProviderFontFamily extends FontFamilyResult {
    public final FontFile request;
    public final FontFile italicRequest;
    public final int strategy;
    public final int timeout;
    public final String systemFontFamilyName;

    public ProviderFontFamily(FontFile request, FontFile italicRequest, int strategy, int timeout, String systemFontFamilyName) {
        this.request = request;
        this.italicRequest = italicRequest;
        this.strategy = strategy;
        this.timeout = timeout;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
