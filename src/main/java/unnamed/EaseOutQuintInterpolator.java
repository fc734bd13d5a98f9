/*
 * Eases animation progress as (t - 1)^5 + 1, so 0 maps to 0 and 1 to 1, with a fast start and a
 * gentle finish.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        float shifted = input - 1.0f;
        return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
    }
}
