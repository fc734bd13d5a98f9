/*
 * CharSequenceMatcher variant that treats only PrecomputedText instances as precomputed, passing
 * its mode byte straight to the superclass.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends CharSequenceMatcher
{
    @Override
    public final boolean isPrecomputed(final CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextMatcher(final byte mode) {
        super(mode);
    }
}
