package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What the list decorations of the screens share: a paint and a walk over the visible rows with
 * their adapter positions.
 */
abstract class ListDecorations extends RecyclerView.ItemDecoration {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float density;

    ListDecorations(Context context, int color) {
        this.density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
    }

    /** Whether the row at position gets this decoration. */
    abstract boolean appliesTo(RecyclerView.Adapter adapter, int position);

    /** Draws this decoration for one row. */
    abstract void drawRow(Canvas canvas, RecyclerView parent, View child);

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && appliesTo(adapter, position)) {
                drawRow(canvas, parent, child);
            }
        }
    }
}
