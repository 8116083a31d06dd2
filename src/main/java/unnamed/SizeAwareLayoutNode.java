/*
 * Layout node that measures its child with the incoming constraints and, when the enforce
 * condition holds, widens the reported size to at least IconDefaults.defaultSize in pixels.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class SizeAwareLayoutNode extends Modifier.Node implements CompositionLocalReader, LayoutNodeMarker {
    @Override
    public final SizedSurface measure(final RequestFactory scope, final MeasurableChild measurable, final long constraints) {
        // the minimum size only applies while attached and enabled through the local
        final boolean enforce = attached
                && (Boolean) StationListKt.readLocal(this, IconDefaults.defaultContainerColor);
        final long minSize = IconDefaults.defaultSize;
        final MeasuredChild measuredChild = measurable.measure(constraints);
        int width = measuredChild.width;
        int height = measuredChild.height;
        // Sizes are only ever raised and are not clamped to the constraints; for example, a 20x20
        // child with a minimum that rounds to 48x48 is laid out as 48x48.
        if (enforce) {
            final int minWidth = scope.roundToPixels(SizeUtils.widthOf(minSize));
            width = Math.max(width, minWidth);
            final int minHeight = scope.roundToPixels(SizeUtils.heightOf(minSize));
            height = Math.max(height, minHeight);
        }
        return scope.layout(width, height, MapUtils.EMPTY, new AlignmentLambda(width, measuredChild, height));
    }
}
