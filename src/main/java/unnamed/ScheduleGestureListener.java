/*
 * Gesture listener whose behaviour depends on a type byte. For type 0, long presses and single
 * taps are hit-tested on the target ScheduleView and passed to its departure handlers. Every other
 * gesture, and every other type, falls back to SimpleOnGestureListener's default behaviour.
 */
package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;

public final class ScheduleGestureListener extends GestureDetector.SimpleOnGestureListener {

    // 0: target is a ScheduleView, 1: target is a ZoomableView
    public final byte type;
    public final Object target;

    /**
     * The target must match the type, a ScheduleView for type 0, or the cast fails on the first
     * handled gesture.
     */
    public ScheduleGestureListener(Object obj, byte b) {
        super();
        this.type = b;
        this.target = obj;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (this.type) {
            default:
                super.onLongPress(e);
                break;
            case 0:
                ScheduleView scheduleView = (ScheduleView) this.target;
                // hitTest returns null when the touch lands on no departure, and the long press is
                // then ignored.
                TouchTarget touchTarget = scheduleView.hitTest(e.getX(), e.getY());
                if (touchTarget != null) {
                    scheduleView.handleDepartureLongClick((Departure) touchTarget.item);
                    break;
                }
                break;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean z;
        switch (this.type) {
            default:
                z = super.onSingleTapUp(e);
                break;
            case 0:
                ScheduleView scheduleView = (ScheduleView) this.target;
                TouchTarget touchTarget = scheduleView.hitTest(e.getX(), e.getY());
                // The result reports whether the click handler consumed the tap; it is false when
                // nothing was hit.
                if (touchTarget != null) {
                    z = scheduleView.handleDepartureClick((Departure) touchTarget.item);
                    break;
                } else {
                    z = false;
                    break;
                }
        }
        return z;
    }

    /** Notified of a double-tap event. **/
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Every type takes the default, so double-tap events are not consumed here.
        switch (this.type) {
            default:
                return super.onDoubleTapEvent(e);
        }
    }
}
