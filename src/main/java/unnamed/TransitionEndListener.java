/*
 * Finishes an animator-driven view transition. When the animation ends, it releases the view from
 * the container and applies the target Visibility if removal is forced or the target is GONE. It
 * then reports completion to the VisibilityState held in transitionInfo.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final boolean forceRemove;
    public final AnimatorTransitionImpl transitionInfo;
    public final VisibilityState visibility;
    public final View view;

    public TransitionEndListener(ViewGroup viewGroup, View view, boolean z, VisibilityState visibilityState, AnimatorTransitionImpl animatorTransitionImpl) {
        this.container = viewGroup;
        this.view = view;
        this.forceRemove = z;
        this.visibility = visibilityState;
        this.transitionInfo = animatorTransitionImpl;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        // Ends any transition hold the container has on this view before its visibility is
        // changed.
        this.container.endViewTransition(this.view);
        // Other target visibilities are not applied here unless forceRemove is set.
        if (this.forceRemove || this.visibility.visibility == Visibility.GONE) {
            Visibility visibility = this.visibility.visibility;
            View view = this.view;
            view.getClass();
            visibility.apply(view, this.container);
        }
        ((VisibilityState) this.transitionInfo.transitionImpl.target).complete(this.transitionInfo);
        if (FragmentManager.isLoggable(2)) {
            Objects.toString(this.visibility);
        }
    }
}
