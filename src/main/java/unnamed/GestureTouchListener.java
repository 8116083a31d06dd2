package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list touch listener of a GestureHost: feeds every event to the host's gesture detector (the
 * long press), records the pointer a gesture starts with and its start point, and tracks velocity.
 * It never takes the events from the list.
 */
public final class GestureTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureHost host;

    public GestureTouchListener(GestureHost host) {
        this.host = host;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        GestureHost host = this.host;
        if (host.gestureDetector != null) {
            host.gestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            host.activePointerId = event.getPointerId(0);
            host.initialX = event.getX();
            host.initialY = event.getY();
            host.deltaX = 0.0f;
            host.deltaY = 0.0f;
            if (host.velocityTracker != null) {
                host.velocityTracker.recycle();
            }
            host.velocityTracker = VelocityTracker.obtain();
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            host.activePointerId = -1;
        }
        if (host.velocityTracker != null) {
            host.velocityTracker.addMovement(event);
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
