/*
 * RecyclerView asks it for each child's offsets. It finds the child's adapter position and lets
 * the adapter fill outRect, but only when that adapter is an ItemOffsetProvider. The density is
 * read once, at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row offsets of a list whose adapter gives them (ItemOffsetProvider), in the context's density. */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final float density;

    public SpacingDecoration(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A child with no adapter position, or an adapter of another type, leaves outRect as
        // RecyclerView passed it.
        if (position != RecyclerView.NO_POSITION && adapter instanceof ItemOffsetProvider) {
            ((ItemOffsetProvider) adapter).getItemOffsets(position, outRect, view, density);
        }
    }
}
