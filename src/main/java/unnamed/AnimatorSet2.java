/*
 * Groups view animators so they start and cancel together. start2 pushes the set's duration,
 * interpolator and update proxy onto each animator, then starts that view's property animation;
 * cancel calls cancel2 on each one. The isStarted flag turns a repeated start, or a cancel before
 * any start, into a no-op.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorSet2 {

    public boolean isStarted;

    public final ArrayList<ViewAnimator> animators = new ArrayList<>();
    /**
     * -1 means no shared duration; any value of 0 or more overrides each animator's own.
     */
    public long duration = -1;

    public LifecycleCallbacks listener;
    /**
     * Built around this set, and installed on each animator only when listener is non-null at
     * start time.
     */
    public final ProxyListener updateListener;
    public Interpolator interpolator;

    public AnimatorSet2() {
        this.updateListener = new ProxyListener(this);
    }

    public final void cancel() {
        if (!this.isStarted) {
            return;
        }
        Iterator<ViewAnimator> it = this.animators.iterator();
        while (it.hasNext()) {
            ViewAnimator anim = it.next();
            anim.cancel2();
        }
        this.isStarted = false;
    }

    public final void start2() {
        if (isStarted) {
            return;
        }
        for (ViewAnimator viewAnimator : this.animators) {
            long current = this.duration;
            if (current >= 0) {
                viewAnimator.setDuration2(current);
            }
            Interpolator interp = this.interpolator;
            if (interp != null) {
                // When the reference yields no view, that animator gets no interpolator and is not
                // started.
                View animatedView = (View) viewAnimator.viewRef.get();
                if (animatedView != null) {
                    animatedView.animate().setInterpolator(interp);
                }
            }
            if (this.listener != null) {
                viewAnimator.setListener2(this.updateListener);
            }
            View targetView = (View) viewAnimator.viewRef.get();
            if (targetView != null) {
                targetView.animate().start();
            }
        }
        isStarted = true;
    }
}
