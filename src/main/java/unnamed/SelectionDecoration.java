package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Marks the rows selected in a list (SelectableItems: the stop list's selection) with a tinted overlay. */
public final class SelectionDecoration extends ListDecorations {
    public SelectionDecoration(Context context) {
        super(context, 0x220A84FF);
    }

    @Override
    final boolean appliesTo(RecyclerView.Adapter adapter, int position) {
        return adapter instanceof SelectableItems && ((SelectableItems) adapter).isItemSelected(position);
    }

    @Override
    final void drawRow(Canvas canvas, RecyclerView parent, View child) {
        canvas.drawRect(child.getLeft(), child.getTop() + child.getTranslationY(), child.getRight(), child.getBottom() + child.getTranslationY(), paint);
    }
}
