// Stands for androidx.core.provider.FontsContractCompat.FontInfo: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class FontInfo {
}
