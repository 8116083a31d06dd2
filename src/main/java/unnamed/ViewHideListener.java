/*
 * When an animation ends, hides the AnimatedView this listener was built for by playing its
 * hideAnimation. The view is held only weakly, so a collected view is skipped.
 */
package unnamed;

import android.animation.Animator;

import java.lang.ref.WeakReference;

public final class ViewHideListener implements Animator.AnimatorListener {
    public final WeakReference viewRef;

    public ViewHideListener(AnimatedView view) {
        this.viewRef = new WeakReference(view);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimatedView view = (AnimatedView) this.viewRef.get();
        if (view == null) {
            return;
        }
        // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE; a view already hidden is left
        // alone.
        if (view.getVisibility() == 0) {
            view.startAnimation(view.hideAnimation);
            view.setVisibility(4);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
