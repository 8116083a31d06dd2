/*
 * When an animation ends, puts the owner's view back to zero horizontal translation and applies
 * scale fraction 0 with the stored offset and expanded flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final boolean expanded;
    public final GravityScaleHelper owner;
    public final int targetOffset;

    public TranslationResetListener(GravityScaleHelper gravityScaleHelper, boolean z, int i) {
        this.owner = gravityScaleHelper;
        this.expanded = z;
        this.targetOffset = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Translation is cleared first, so applyScaleFraction sees the view at translationX 0.
        this.owner.view.setTranslationX(0.0f);
        this.owner.applyScaleFraction(0.0f, this.targetOffset, this.expanded);
    }
}
