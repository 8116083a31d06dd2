/*
 * Forwards animation settings to a view's property animator through a weak reference, so it does
 * not keep the view alive. Once the view has been collected, every method returns without doing
 * anything.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        // Each call goes to the view's own animator from animate(), so a duration or listener set
        // through this class applies to the alpha and translation animations started on the same
        // view.
        view.animate().alpha(f);
    }

    public final void cancel() {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        view.animate().cancel();
    }

    public final void setDuration(long j) {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        view.animate().setDuration(j);
    }

    public final void setListener2(AnimatorListener4 animatorListener4) {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        if (animatorListener4 != null) {
            // A non-null listener is wrapped in an adapter together with the view and kind 3, and
            // null removes any listener. Either way, this replaces the listener used by the view's
            // animator.
            view.animate().setListener(new ListenerAdapter(animatorListener4, view, (byte) 3));
        } else {
            view.animate().setListener(null);
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        // Animates toward this absolute Y translation, not by an offset from the current value.
        view.animate().translationY(f);
    }
}
