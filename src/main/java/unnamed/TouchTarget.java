package unnamed;

import android.graphics.RectF;

/**
 * A class the shrinker merged from several, told apart by kind. Written: kind 9, the cell of a
 * ScheduleView under a touch (its bounds, the departure it shows and that departure's index, which
 * is also its accessibility virtual view id). Its other kinds belong to their callers' owners.
 */
public final class TouchTarget {
    public final byte kind;
    public RectF bounds;
    public Object item;
    public int index;

    public TouchTarget(byte kind) {
        this.kind = kind;
    }
}
