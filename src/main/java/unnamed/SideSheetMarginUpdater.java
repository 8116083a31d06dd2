/*
 * Animator listener that, on each frame, sets the view's start margin through the side sheet's
 * helper. It passes the animated fraction, startMargin and 0 to MathUtils.lerp, then asks for a
 * relayout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sideSheetBehavior;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final View view;

    public SideSheetMarginUpdater(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginParams, int startMargin, View view) {
        this.sideSheetBehavior = sideSheetBehavior;
        this.marginParams = marginParams;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.sideSheetBehavior.a.setMarginStart(this.marginParams, MathUtils.lerp(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Changing the params object alone does not start a layout pass, so one is requested after
        // every update.
        this.view.requestLayout();
    }
}
