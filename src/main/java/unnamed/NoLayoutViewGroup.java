/*
 * A ViewGroup that opts out of layout: it measures to 0 by 0, reports no children, ignores layout
 * requests and stops invalidation at itself, leaving drawChildWith as the way to draw a view onto
 * a canvas from the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {
    /**
     * canvas must be a CanvasCommands, because its wrapped Canvas is handed to
     * ViewGroup.drawChild; any other DrawCommands throws ClassCastException.
     */
    public final void drawChildWith(DrawCommands canvas, View view, long j) {
        Canvas canvasHolder = CanvasHolder.canvas;
        super.drawChild(((CanvasCommands) canvas).canvas, view, j);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        // Returning null ends the climb up the parent chain, so invalidating a child never
        // invalidates ancestors through this group.
        return null;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
