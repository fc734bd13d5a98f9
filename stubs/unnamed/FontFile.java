// Stands for androidx.core.provider.FontRequest: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import java.util.List;

public final class FontFile {
    public final String authority;
    public final String providerPackage;
    public final String query;
    public final List certificates;

    public FontFile(String authority, String providerPackage, String query, List certificates) {
        this.authority = authority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
