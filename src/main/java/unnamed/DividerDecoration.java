package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A hairline under the rows of a list: under the rows the adapter names (SeparatorLookup), or
 * under every row but the last when the adapter names none.
 */
public final class DividerDecoration extends ListDecorations {
    public DividerDecoration(Context context) {
        super(context, 0x1F000000);
    }

    @Override
    final boolean appliesTo(RecyclerView.Adapter adapter, int position) {
        if (adapter instanceof SeparatorLookup) {
            return ((SeparatorLookup) adapter).isSeparatorAt(position);
        }
        return position < adapter.getItemCount() - 1;
    }

    @Override
    final void drawRow(Canvas canvas, RecyclerView parent, View child) {
        float bottom = child.getBottom() + child.getTranslationY();
        canvas.drawRect(parent.getPaddingLeft(), bottom - Math.max(1f, density / 2f), parent.getWidth() - parent.getPaddingRight(), bottom, paint);
    }
}
