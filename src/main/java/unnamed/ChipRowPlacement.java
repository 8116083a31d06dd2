/*
 * Places measured items row by row in a placement scope. Each row gives its width, its height and
 * an exclusive end index into items, and one running index walks items across all rows. Each row
 * starts at the x the alignment picks for the unused width. Items advance by their width plus
 * horizontal spacing, and rows advance by their height plus vertical spacing, with spacing
 * converted by density.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChipRowPlacement implements Function1 {
    public final ArrayList rows;
    public final HorizontalAlignment alignment;
    public final IntBox maxWidth;
    public final ArrayList items;
    public final float horizontalSpacing;
    public final float verticalSpacing;

    public ChipRowPlacement(ArrayList arrayList, HorizontalAlignment alignment, IntBox maxWidth, ArrayList arrayList2, float f, float f2) {
        this.rows = arrayList;
        this.alignment = alignment;
        this.maxWidth = maxWidth;
        this.items = arrayList2;
        this.horizontalSpacing = f;
        this.verticalSpacing = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope scope = (PlaceScope) obj;
        Iterator iterator = this.rows.iterator();
        int i = 0;
        int y = 0;
        while (iterator.hasNext()) {
            RowInfo row = (RowInfo) iterator.next();
            // This is the unused width of the row; for example, maxWidth 300 and row width 240
            // leave 60 for the alignment to place.
            int remaining = this.maxWidth.value - row.width;
            LayoutDir direction = LayoutDir.Ltr;
            int x = this.alignment.align(remaining, 0, direction);
            int height = row.height;
            int endIndex = row.endIndex;
            for (; i < endIndex; i++) {
                MeasuredItem item = (MeasuredItem) this.items.get(i);
                // The factor (1.0F + -1.0F) is zero, so every item lands at the row's top y
                // whatever its height.
                PlaceScope.place(scope, item, x, Math.round((1.0F + -1.0F) * ((0 - (height - item.height)) / 2.0F)) + y);
                int width = item.width;
                x += MathUtil.roundToInt(scope.getDensity() * this.horizontalSpacing) + width;
            }
            y += MathUtil.roundToInt(scope.getDensity() * this.verticalSpacing) + height;
        }
        return Unit.INSTANCE;
    }
}
