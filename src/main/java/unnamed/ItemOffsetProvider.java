package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Gives the list decoration the offsets of a row (outRect, as RecyclerView.ItemDecoration takes
 * them), with the screen density.
 */
public interface ItemOffsetProvider {
    void getItemOffsets(int position, Rect outRect, View view, float density);
}
