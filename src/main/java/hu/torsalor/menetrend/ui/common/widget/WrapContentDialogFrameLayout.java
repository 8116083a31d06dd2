/*
 * A frame layout that measures as usual and then marks its width as too small on every pass,
 * leaving the measured sizes themselves unchanged.
 */
package hu.torsalor.menetrend.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class WrapContentDialogFrameLayout extends FrameLayout {
    public WrapContentDialogFrameLayout(Context context) {
        this(context, null);
    }

    public WrapContentDialogFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // flag the measured width with MEASURED_STATE_TOO_SMALL
        int measuredWidth = 0x0100_0000 | this.getMeasuredWidth();
        int measuredHeight = this.getMeasuredHeight();
        // Any parent that checks getMeasuredWidthAndState for the too-small bit sees it on every
        // pass; the height carries no such flag.
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
