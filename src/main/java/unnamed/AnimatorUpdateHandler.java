/*
 * Routes each frame of a ValueAnimator to one of two targets, chosen by the kind byte fixed at
 * construction. Both branches read the animated value as a Float, so the animator must produce
 * float values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate: 0 drives an or0 with an nr0, and any other value
     * drives an od4 with a PointF.
     */
    public final byte kind;
    public final Object target;
    public final Object extra;

    public AnimatorUpdateHandler(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        byte kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                float progress = (Float) animator.getAnimatedValue();
                or0 or = (or0) target;
                nr0 nr = (nr0) extra;
                // The static update with the progress runs before the instance update, and
                // invalidateSelf then requests a redraw so the new state gets drawn.
                or0.d(progress, nr);
                or.a(progress, nr, false);
                or.invalidateSelf();
                return;
            default:
                ((od4) target).a.k(((Float) animator.getAnimatedValue()).floatValue(), (PointF) extra);
                return;
        }
    }
}
