/*
 * Measures every child once with constraints derived from the incoming ones, then walks the
 * children in order. Each child joins the current row while its width fits; otherwise the row is
 * closed as a LineRun and a new one begins. The widest finished row is kept in a ChangeTracker,
 * and the heights of finished rows plus line spacing add up to the total height. Rows, measured
 * children and spacings go to ChipRowPlacement for positioning, and the size reported is raised to
 * the minimum width and height.
 */
package unnamed;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;

// Places children in rows, wrapping to a new row when the next child would exceed the max width
public final class FlowMeasurePolicy implements MeasurePolicy {
    public final float lineSpacing;
    public final float itemSpacing;
    public final RowAlignment alignment;

    public FlowMeasurePolicy(final float lineSpacing, final float itemSpacing, final RowAlignment alignment) {
        this.lineSpacing = lineSpacing;
        this.itemSpacing = itemSpacing;
        this.alignment = alignment;
    }

    @Override
    public final SizedSurface measure(final RequestFactory scope, List list, final long constraintPacked) {
        // Fails with a NullPointerException on a null child list.
        list.getClass();
        final var maxWidthWrapper = new ChangeTracker();
        final var lines = new ArrayList<>();
        final var maxWidth = Constraints.maxWidth(constraintPacked);
        final var itemConstraints = Constraints.buildConstraints(constraintPacked, 0, 0, 0, 0, 10);
        final var results = new ArrayList<>(CollectionUtils.collectionSizeOrDefault((Iterable)list, 10));
        var placementMeasure = 0;
        var lineMainSize = 0;
        var lineCrossSize = 0;
        var pendingLineChange = 0;
        int itemsOnLine = 0;

        final var iterator = list.iterator();

        while (iterator.hasNext()) {
            final var item = iterator.next();
            // index counts the children handled so far; the negative check catches that count
            // overflowing past Integer.MAX_VALUE.
            var index = pendingLineChange + 1;
            if (pendingLineChange < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }

            final var placement = ((Measurable)item).measure(itemConstraints);
            final var widthWithItem = placement.width + lineMainSize;

            // Example with max width 100, spacing 8 px and widths 40, 40, 40: 40 fits (row becomes
            // 48), 88 fits (row becomes 96), 136 does not, so the third child opens a new row. A
            // child wider than the max width on an empty row also takes this else branch, so a
            // zero-size run is recorded before it.
            if (widthWithItem <= maxWidth && itemsOnLine < Integer.MAX_VALUE) {
                lineMainSize = ResultUtils.roundToInt(scope.toPx(itemSpacing)) + widthWithItem;
                lineCrossSize = Math.max(lineCrossSize, placement.height);
                itemsOnLine++;
            } else {
                // The run's third value is the number of children placed before this one, which is
                // where the next row starts.
                lines.add(new LineRun(lineMainSize, lineCrossSize, pendingLineChange));
                // Only the first line carries a trailing itemSpacing, which is not part of its width.
                maxWidthWrapper.width = Math.max(maxWidthWrapper.width, lines.size() == 1 && itemsOnLine > 0 ? lineMainSize - ResultUtils.roundToInt(scope.toPx(itemSpacing)) : lineMainSize);
                placementMeasure = ResultUtils.roundToInt(scope.toPx(lineSpacing)) + lineCrossSize + placementMeasure;
                lineMainSize = placement.width;
                lineCrossSize = placement.height;
                itemsOnLine = 1;
            }

            results.add(placement);
            pendingLineChange = index;
        }

        lines.add(new LineRun(lineMainSize, lineCrossSize, list.size()));
        var totalWidth = Math.max(maxWidthWrapper.width, lines.size() == 1 && itemsOnLine > 0 ? lineMainSize - ResultUtils.roundToInt(scope.toPx(itemSpacing)) : lineMainSize);
        maxWidthWrapper.width = totalWidth;
        totalWidth = Math.max(totalWidth, Constraints.minWidth(constraintPacked));
        // lineMainSize is reused here as the total height: the last row's height plus all earlier
        // rows and their spacings.
        lineMainSize = Math.max(lineCrossSize + placementMeasure, Constraints.minHeight(constraintPacked));
        final var position = new ChipRowPlacement(lines, alignment, maxWidthWrapper, results, itemSpacing, lineSpacing);

        return scope.createWithDefaults(totalWidth, lineMainSize, AlignmentLines.EMPTY, position);
    }
}
