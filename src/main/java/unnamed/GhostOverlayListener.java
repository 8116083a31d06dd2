/*
 * Keeps a ghost view in the scene root's overlay for the span of an animation and a transition,
 * tagging the host view with the ghost under transition_position while it is shown. A reversed
 * start adds it and sets overlayAttached; ending, pausing or the transition callback f take it
 * out, and resuming puts it back. removeGhost clears the tag, removes the view and resets the
 * flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class GhostOverlayListener extends AnimatorListenerAdapter implements zu7 {

    public final AnimationHandle animation;
    /**
     * Starts true, so the transition callback f removes the ghost even if onAnimationStart never
     * ran in reverse.
     */
    public boolean overlayAttached = true;
    public final View ghostView;
    public final View hostView;
    public final ViewGroup sceneRoot;

    public GhostOverlayListener(AnimationHandle animation, ViewGroup sceneRoot, View ghostView, View hostView) {
        this.animation = animation;
        this.sceneRoot = sceneRoot;
        this.ghostView = ghostView;
        this.hostView = hostView;
    }

    @Override
    public final void a(av7 transition) {
        transition.y(this);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(av7 transition) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f(av7 transition) {
        if (overlayAttached) removeGhost();
    }

    public final void removeGhost() {
        hostView.setTag(R.id.transition_position, null);
        sceneRoot.getOverlay().remove(ghostView);
        overlayAttached = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean reverse) {
        // A reversed run leaves the ghost in place; the one-argument onAnimationEnd below removes
        // it unconditionally.
        if (!reverse) removeGhost();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        sceneRoot.getOverlay().remove(ghostView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View ghost = ghostView;
        // A ghost with no parent is re-added; a ghost already attached to a parent cancels the
        // animation instead.
        if (ghost.getParent() == null) sceneRoot.getOverlay().add(ghost);
        else animation.cancel();
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean reverse) {
        if (reverse) {
            hostView.setTag(R.id.transition_position, ghostView);
            sceneRoot.getOverlay().add(ghostView);
            overlayAttached = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        removeGhost();
    }
}
