/*
 * Paints a thin translucent band under favourite rows. appliesTo picks the rows, and drawRow draws
 * the band beneath each one with the base class's paint and density.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A soft shadow under the favourite cards of the list (FavoriteLookup). */
public final class ShadowDecoration extends ListDecorations {
    public ShadowDecoration(Context context) {
        super(context, 0x14000000);
    }

    @Override
    final boolean appliesTo(RecyclerView.Adapter adapter, int position) {
        return adapter instanceof FavoriteLookup && ((FavoriteLookup) adapter).isFavoriteAt(position);
    }

    @Override
    final void drawRow(Canvas canvas, RecyclerView parent, View child) {
        // Adding translationY keeps the band under a moving child. The band is 2 dp tall, e.g. 6
        // px at density 3.
        float bottom = child.getBottom() + child.getTranslationY();
        canvas.drawRect(child.getLeft(), bottom, child.getRight(), bottom + 2f * density, paint);
    }
}
