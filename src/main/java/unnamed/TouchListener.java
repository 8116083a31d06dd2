package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of a favourite row's drag handle (ListItemViewHolder.setupTouch, kind 0). The
 * list's drag (GestureHost) has no start by handle in the build, so a touch on the handle is passed on
 * to the row.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final byte kind;

    public TouchListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
