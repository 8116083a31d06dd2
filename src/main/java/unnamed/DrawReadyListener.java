/*
 * Runs an action once, just before a view's next draw, and then unregisters itself; if the view
 * detaches first, it unregisters without running. runOnNextDraw registers one instance both as the
 * pre-draw listener and as the attach-state listener. The attach callback refreshes the cached
 * tree observer, and each removal falls back to the view's current observer when the cached one is
 * no longer alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawReadyListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    public final View view;
    /**
     * Cached at construction and on each attach; it can stop being alive, which is why removal
     * checks isAlive first.
     */
    public ViewTreeObserver observer;

    public DrawReadyListener(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void runOnNextDraw(View view, Runnable runnable) {
        if (view != null) {
            DrawReadyListener drawReadyListener = new DrawReadyListener(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(drawReadyListener);
            view.addOnAttachStateChangeListener(drawReadyListener);
            return;
        }
        // A null view goes to Assertions2.fail and nothing is registered.
        Assertions2.fail("view == null");
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Both registrations are removed before the action runs, so the action fires at most once
        // even if it triggers another draw.
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
