/*
 * Layout params that add two public int fields, index and span, to the base params and pass every
 * other argument straight to the parent constructors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchoredLayoutParams extends BaseLayoutParams {
    public int index;
    public int span;

    public AnchoredLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets the -1 and 0 starting values; the other constructors leave
        // both fields at the int default of 0.
        this.index = -1;
        this.span = 0;
    }

    public AnchoredLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public AnchoredLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
