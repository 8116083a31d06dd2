/*
 * Handles gestures for a RecyclerView's swipe helper. A long press on a child that has a view
 * holder records where the press happened and resets the movement deltas, but only when the
 * combined movement flags allow it and the pressing pointer is the active one. Setting enabled to
 * false turns the long-press handling off.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHost gestureHost;
    public boolean enabled = true;

    public LongPressListener(GestureHost gestureHost) {
        this.gestureHost = gestureHost;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true makes the detector's onTouchEvent report the down event as consumed.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        if (this.enabled) {
            GestureHost gestureHost = this.gestureHost;
            View findChildViewAt = gestureHost.findChildViewAt(motionEvent);
            if (findChildViewAt != null && gestureHost.recyclerView.getChildViewHolder(findChildViewAt) != null) {
                SwipeItemHelper swipeItemHelper = gestureHost.helper;
                View recyclerView = gestureHost.recyclerView;
                byte b = swipeItemHelper.swipeFlags;
                byte b2 = swipeItemHelper.dragFlags;
                // Packs both flag bytes into one int: swipeFlags in bits 16–23, dragFlags in bits
                // 8–15, and both ORed together in bits 0–7. Example: swipeFlags 3 and dragFlags 12
                // give 15 | 196608 | 3072 = 199695. The result is then adjusted for the layout
                // direction.
                int reverseHorizontalFlags = SwipeItemHelper.reverseHorizontalFlags((b2 | b) | (b << 16) | (b2 << 8), recyclerView.getLayoutDirection());
                // 16711680 is 0xFF0000, the byte taken from swipeFlags. The press also counts only
                // if the event's first pointer is the tracked active pointer.
                if (((reverseHorizontalFlags & 16711680) != 0) && motionEvent.getPointerId(0) == gestureHost.activePointerId) {
                    int findPointerIndex = motionEvent.findPointerIndex(gestureHost.activePointerId);
                    float x = motionEvent.getX(findPointerIndex);
                    float y = motionEvent.getY(findPointerIndex);
                    // The start point is read at the active pointer's index, and the deltas
                    // restart from zero so later movement is measured from this point.
                    gestureHost.initialX = x;
                    gestureHost.initialY = y;
                    gestureHost.deltaX = 0.0f;
                    gestureHost.deltaY = 0.0f;
                }
            }
        }
    }
}
