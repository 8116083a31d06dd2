/*
 * Drives a fragment operation's AnimatorSet as a transition effect. onStart loads the animator
 * from the AnimationInfo, targets it at the fragment's view and attaches an end listener. onCommit
 * starts it, onProgress seeks it while a back gesture moves, and onCancel reverses or ends it. The
 * set stays null until onStart has loaded one, so onStart has to run first. While it is null, each
 * of the other callbacks just completes the effect on the operation.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class AnimatorTransitionImpl extends TransitionEffect {
    /**
     * Stays null if the info is skipped or loadAnimation returns null.
     */
    public AnimatorSet animatorSet;
    public final AnimationInfo transitionImpl;

    public AnimatorTransitionImpl(AnimationInfo transitionImpl) {
        this.transitionImpl = transitionImpl;
    }

    @Override
    public final void onCancel(ViewGroup container) {
        AnimatorSet animatorSet = this.animatorSet;
        Operation operation = (Operation) this.transitionImpl.operation;
        if (animatorSet == null) {
            operation.completeEffect(this);
            return;
        }
        // While seeking, the set is reversed, but only on API 26 and above; below that nothing
        // happens. Otherwise end() jumps the animators to their final values.
        if (operation.isSeeking) {
            if (Build.VERSION.SDK_INT >= 26) {
                CompatUtils.reverseAnimation(animatorSet);
            }
        } else {
            animatorSet.end();
        }
        // Under verbose logging, only toString is called and its result is dropped.
        if (FragmentManager.isLoggable(2)) {
            operation.toString();
        }
    }

    @Override
    public final void onCommit(ViewGroup container) {
        Operation operation = (Operation) this.transitionImpl.operation;
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet == null) {
            operation.completeEffect(this);
            return;
        }
        animatorSet.start();
        if (FragmentManager.isLoggable(2)) {
            Objects.toString(operation);
        }
    }

    @Override
    public final void onProgress(BackEvent backEvent, ViewGroup container) {
        Operation operation = (Operation) this.transitionImpl.operation;
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet == null) {
            operation.completeEffect(this);
            return;
        }
        // Seeking needs API 34 and a fragment with seekingEnabled; otherwise the progress event is
        // ignored.
        if (Build.VERSION.SDK_INT >= 34 && operation.fragment.seekingEnabled) {
            if (FragmentManager.isLoggable(2)) {
                operation.toString();
            }
            long totalDuration = animatorSet.getTotalDuration();
            // Example: progress 0.5 of a 300 ms set gives 150. Progress 0 is moved to 1 and
            // progress 1.0 to 299, so the play time never sits on either end.
            long playTime = (long) (backEvent.progress * totalDuration);
            // Keep the play time strictly inside the animation.
            if (playTime == 0L) {
                playTime = 1L;
            }
            if (playTime == totalDuration) {
                playTime = totalDuration - 1L;
            }
            if (FragmentManager.isLoggable(2)) {
                animatorSet.toString();
                operation.toString();
            }
            CompatUtils.setAnimationPlayTime(animatorSet, playTime);
        }
    }

    @Override
    public final void onStart(ViewGroup container) {
        AnimationInfo info = this.transitionImpl;
        // A skipped info loads nothing, so animatorSet stays null for the later callbacks.
        if (!info.isSkipped()) {
            Context context = container.getContext();
            AnimationResult result = info.loadAnimation(context);
            this.animatorSet = result != null ? (AnimatorSet) result.animator : null;
            Operation operation = (Operation) info.operation;
            Fragment fragment = operation.fragment;
            boolean isHideOperation = operation.finalState == OperationState.GONE;
            View view = fragment.view;
            // Runs even when no animator was loaded, before the null check below.
            container.startViewTransition(view);
            Animator animator = this.animatorSet;
            if (animator != null) {
                // The listener gets the container, the view, whether the final state is GONE, the
                // operation and this effect.
                animator.addListener(new AnimatorEndListener(container, view, isHideOperation, operation, this));
            }
            AnimatorSet target = this.animatorSet;
            if (target != null) {
                target.setTarget(view);
            }
        }
    }
}
