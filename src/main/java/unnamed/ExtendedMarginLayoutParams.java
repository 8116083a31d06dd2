/*
 * Margin layout params with an extra int value and a byte of flags. Only the copy constructor that
 * takes another instance of this class carries value over. None of the constructors sets flags, so
 * it always starts at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public int value;
    public byte flags;

    public ExtendedMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.value = 0;
    }

    public ExtendedMarginLayoutParams(ExtendedMarginLayoutParams extendedMarginLayoutParams) {
        super(extendedMarginLayoutParams);
        this.value = 0;
        this.value = extendedMarginLayoutParams.value;
    }

    public ExtendedMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
