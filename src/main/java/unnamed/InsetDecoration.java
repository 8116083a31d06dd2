/*
 * Gives only the adapter's last row a bottom offset of 8 dp in pixels, so the list leaves that
 * space below it; every other row is left untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the last row of a list clear of the screen's bottom edge (8 dp below it). */
public final class InsetDecoration extends RecyclerView.ItemDecoration {
    public final int bottomInset;

    public InsetDecoration(Context context) {
        // Converts 8 dp to pixels once, at construction: at density 2.75 this is 8 × 2.75 = 22 px,
        // and rounding handles fractional results.
        this.bottomInset = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A view with NO_POSITION (not bound to an adapter item) or a missing adapter gets no
        // inset.
        if (adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            outRect.bottom = bottomInset;
        }
    }
}
