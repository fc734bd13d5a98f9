/*
 * Margin layout params extended with a per-child inset rectangle, insetEnabled and dodgeEnabled
 * switches and an AnchorInfo reference, built from XML attributes, a size, or another params
 * object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * every constructor but the copy one starts with empty insets, insetEnabled true and dodgeEnabled false.
 */
public class InsetLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Final and allocated by every constructor, so it is never null and can only be changed in
     * place.
     */
    public final Rect insets;
    public boolean insetEnabled;
    public boolean dodgeEnabled;
    public AnchorInfo anchorInfo;

    public InsetLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        insets = new Rect();
        insetEnabled = true;
        dodgeEnabled = false;
    }

    public InsetLayoutParams(int width, int height) {
        super(width, height);
        insets = new Rect();
        insetEnabled = true;
        dodgeEnabled = false;
    }

    public InsetLayoutParams(InsetLayoutParams source) {
        // a copy: size, margins, insets, flags and anchorInfo of the source
        super((ViewGroup.MarginLayoutParams) source);
        // A new Rect with the source's values, so editing the copy's insets leaves the source
        // untouched; anchorInfo below is the same object, not a copy.
        insets = new Rect(source.insets);
        insetEnabled = source.insetEnabled;
        dodgeEnabled = source.dodgeEnabled;
        anchorInfo = source.anchorInfo;
    }

    public InsetLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        insets = new Rect();
        insetEnabled = true;
        dodgeEnabled = false;
    }

    public InsetLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        insets = new Rect();
        insetEnabled = true;
        dodgeEnabled = false;
    }
}
