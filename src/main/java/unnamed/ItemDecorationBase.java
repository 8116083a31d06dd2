/*
 * RecyclerView decoration hooks with empty defaults: offsets are set to zero on every side and
 * both draw passes do nothing, so subclasses override only what they need.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        outRect.set(0, 0, 0, 0);
    }

    public void drawBeforeItems(Canvas c, RecyclerView parent, RecyclerState state) {
    }

    public void drawAfterItems(Canvas c, RecyclerView parent, RecyclerState state) {
    }
}
