/*
 * Modifier node that measures its child with the incoming constraints and reports a layout exactly
 * the child's size.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class FixedSizeLayout extends Modifier.Node implements MeasuringNode {
    public Function1 layoutScope;
    public boolean hasPendingMeasure;

    @Override
    public final boolean shouldRemeasure() {
        return false;
    }

    @Override
    public final SizedSurface measure(RequestFactory scope, MeasurableChild measurable, long constraints) {
        PlacementComparator placeable = measurable.measureChild(constraints);
        // Placement is handed to an InfoWindowData that holds this node and the placeable; no
        // alignment lines are reported.
        return scope.createWithDefaults(placeable.width, placeable.height, AlignmentLineMaps.EMPTY, new InfoWindowData(this, placeable, (byte) 17));
    }
}
