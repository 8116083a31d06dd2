/*
 * Runs a handed-in action during the next draw pass of an activity's window. attachTo registers
 * the draw listener once. execute stores the action and then either forces a redraw or, when not
 * listening, posts a frame task. onDraw runs the action and, once the activity's frame state is
 * ready, stops listening and posts run to unregister; it does the same once ten seconds have
 * passed since construction with no action pending.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class PendingDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;
    public final long deadline;
    public Runnable pendingAction;
    public boolean listening;

    public PendingDrawExecutor(HostActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attachTo(View view) {
        if (!this.listening) {
            this.listening = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable action) {
        action.getClass();
        // Only one action is held, so a second execute before the next draw replaces the first,
        // and the first then never runs.
        this.pendingAction = action;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.listening) {
            if (UtilityHelpers.safeEquals(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            }
            decorView.postInvalidate();
            return;
        }
        decorView.postOnAnimation(new FrameTask(this, (byte) 9));
    }

    @Override
    public final void onDraw() {
        Runnable action = this.pendingAction;
        if (action != null) {
            action.run();
            this.pendingAction = null;
            FrameState frameState = (FrameState) this.activity.frameState.getValue();
            boolean ready;
            synchronized (frameState.lock) {
                ready = frameState.ready;
            }
            if (ready) {
                this.listening = false;
                // Removal is posted rather than done here because ViewTreeObserver does not allow
                // an OnDrawListener to be removed while it is dispatching onDraw.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.listening = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
