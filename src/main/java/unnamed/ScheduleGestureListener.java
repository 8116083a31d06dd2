package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;

public final class ScheduleGestureListener extends GestureDetector.SimpleOnGestureListener {

    // 0: target is a ScheduleView, 1: target is a ZoomableView
    public final byte type;
    public final Object target;

    public ScheduleGestureListener(Object obj, byte b) {
        super();
        this.type = b;
        this.target = obj;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Only type 0 handles long presses. Other types fall back to the default behaviour.
        switch (this.type) {
            default:
                super.onLongPress(e);
                break;
            case 0:
                ScheduleView scheduleView = (ScheduleView) this.target;
                // Hit-tests the press point. If no item is under the finger, nothing happens.
                TouchTarget touchTarget = scheduleView.hitTest(e.getX(), e.getY());
                if (touchTarget != null) {
                    // Touch targets of a ScheduleView must hold a Departure, or this cast throws.
                    scheduleView.onDepartureLongPressed((Departure) touchTarget.item);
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
                if (touchTarget != null) {
                    z = scheduleView.onDepartureClicked((Departure) touchTarget.item);
                    break;
                } else {
                    // Returns false when nothing was hit, so the tap is not consumed.
                    z = false;
                    break;
                }
        }
        return z;
    }

    /** Notified of a double-tap event. **/
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        switch (this.type) {
            default:
                return super.onDoubleTapEvent(e);
            case 1:
                // Only the down event of the second tap records the point. Later events of the
                // same double tap are still consumed.
                if (e.getActionMasked() == 0) {
                    ZoomableView zoomableView = (ZoomableView) this.target;
                    zoomableView.doubleTapActive = true;
                    zoomableView.doubleTapPoint = new PointF(e.getX(), e.getY());
                }
                return true;
        }
    }
}
