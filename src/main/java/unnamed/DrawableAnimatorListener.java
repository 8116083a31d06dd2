/*
 * Animator update listener for an AnimatedLayerDrawable: in render mode 2 it only invalidates the
 * drawable, otherwise it copies the animator's progress into the composition layer when one
 * exists.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedLayerDrawable drawable;

    public DrawableAnimatorListener(AnimatedLayerDrawable animatedLayerDrawable) {
        this.drawable = animatedLayerDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedLayerDrawable drawable = this.drawable;
        int mode = drawable.renderMode;
        // Mode 0 becomes 1; either way every mode other than 2 takes the progress branch.
        if (mode == 0) {
            mode = 1;
        }
        if (mode != 2) {
            LayerGroup layerGroup = drawable.compositionLayer;
            if (layerGroup != null) {
                layerGroup.setProgress(drawable.animator.getProgress());
                return;
            }
            return;
        }
        drawable.invalidateSelf();
    }
}
