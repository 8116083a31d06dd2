package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Members that the shrinker merged into ScheduleGestureListener and that nothing the program runs reaches
 * (kind 1, the double tap of a zoomable view: only ScheduleView builds the listener, as kind 0: dead code);
 * kept out of the build (build/excluded.txt, README).
 */
final class ScheduleGestureListenerUnreached {
    public byte type;
    public Object target;

    public boolean onDoubleTapEvent(MotionEvent e) {
        switch (this.type) {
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
        return false;
    }
}
