/*
 * Layout modifier node that measures its single child with the minimum released along the
 * orientation axis, then sizes itself within the original constraints.
 */
package unnamed;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class OrientedLayoutNode extends Modifier.Node implements LayoutNodeMarker {
    public Orientation orientation;
    public Function2 content;
    
    @Override
    public final SizedSurface measure(final RequestFactory scope, final MeasurableChild measurable, final long constraints) {
        // Vertical keeps the incoming minimum width but drops the minimum height to 0; Horizontal
        // does the reverse and keeps only the minimum height.
        int minWidth;
        if (this.orientation == Orientation.Vertical) {
            minWidth = Constraints.getMinWidth(constraints);
        }
        else {
            minWidth = 0;
        }
        int minHeight;
        if (this.orientation == Orientation.Horizontal) {
            minHeight = Constraints.getMinHeight(constraints);
        }
        else {
            minHeight = 0;
        }
        final MeasuredChild measure = measurable.measure(InsetsFactory.create(minWidth, Constraints.getMaxWidth(constraints), minHeight, Constraints.getMaxHeight(constraints)));
        // Clamping puts the original minimums back for this node; for example, min 100x50, max
        // 300x200, Vertical, and a child of 120x30 give a 120x50 node.
        final int coerceIn = ListUtils.coerceIn(measure.width, Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints));
        final int coerceIn2 = ListUtils.coerceIn(measure.height, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
        return scope.layout(coerceIn, coerceIn2, MapUtils.EMPTY, new OrientedLayoutContent(this, coerceIn, measure, coerceIn2, scope));
    }
}
