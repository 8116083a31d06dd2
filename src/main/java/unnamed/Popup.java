package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * The child clipper of the app's lists (ClippingRecyclerView, TintedFastScrollRecyclerView:
 * setViewClippingEnabled, kind 25): the list draws edge to edge (under the system bars, into its
 * padding), and each child is clipped to the list's padded content area while the list's own
 * decorations still draw over the padding. onDispatchDraw takes the area before a frame;
 * drawChild draws one child through the list's plain drawing (DrawChildCallback.drawChildDefault).
 * The other classes named Popup at their callers (a pager, map padding, a retry session) are other
 * things.
 */
public final class Popup {
    public final View view;
    public final byte kind;
    private final Rect clip = new Rect();

    public Popup(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    public void onDispatchDraw() {
        clip.set(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom());
    }

    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        int saved = canvas.save();
        try {
            canvas.clipRect(clip);
            return ((DrawChildCallback) view).drawChildDefault(canvas, child, drawingTime);
        } finally {
            canvas.restoreToCount(saved);
        }
    }
}
