/*
 * A LinearSmoothScroller whose b and c overrides return 0 for every view and which supplies no
 * scroll vector, returning null for any position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class ZeroOffsetScroller extends LinearSmoothScroller {
    @Override
    public final int b(View view, int i) {
        return 0;
    }

    @Override
    public final int c(View view, int i) {
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        return null;
    }

    public ZeroOffsetScroller(Context context) {
        super(context);
    }
}
