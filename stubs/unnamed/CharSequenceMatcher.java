// Stands for androidx.core.text.PrecomputedTextCompat's matcher: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public abstract class CharSequenceMatcher {
    public final byte mode;

    public CharSequenceMatcher(byte mode) {
        this.mode = mode;
    }

    public abstract boolean isPrecomputed(CharSequence charSequence);
}
