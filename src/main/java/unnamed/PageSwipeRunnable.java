package unnamed;

import hu.torsalor.menetrend.ui.main.schedules.detail.widget.SwipePagerLayout;

/**
 * Posted by SwipePagerLayout.scrollLeft (kind 0) and scrollRight (kind 1): tells the layout's
 * listener, if any, that the page changed in that direction.
 */
public final class PageSwipeRunnable implements Runnable {
    public final SwipePagerLayout layout;
    public final byte kind;

    public PageSwipeRunnable(SwipePagerLayout layout, byte kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        SwipePagerListener listener = layout.listener;
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            listener.onSwipeLeft();
        } else {
            listener.onSwipeRight();
        }
    }
}
