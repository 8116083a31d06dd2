/*
 * Measures each child once, then splits the children into lines in input order, adding each one to
 * the current line while it still fits. It then sizes the layout and places each line's children
 * from that line's aligned start.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * The measure policy of ComposeHelpers.spacedLayout: a flow row. Children are laid out left to right with
 * `spacing` dp between them and wrap to a new line when the width runs out; lines are `crossSpacing` dp apart
 * and each line is placed by `alignment` within the layout's width.
 */
class SpacedLayoutPolicy(
    private val crossSpacing: Float,
    private val spacing: Float,
    private val alignment: Alignment.Horizontal,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val gap = spacing.dp.roundToPx()
        val lineGap = crossSpacing.dp.roundToPx()
        val maxWidth = constraints.maxWidth
        // Dropping the minimums lets children be narrower than a tight incoming width; the maximum
        // bounds still apply.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val lines = ArrayList<List<Placeable>>()
        var line = ArrayList<Placeable>()
        var lineWidth = 0
        for (p in placeables) {
            // The first child of a line is always taken, so a child wider than maxWidth gets a
            // line of its own. With unbounded width nothing wraps. Example: maxWidth 100, gap 8,
            // widths 50, 40, 10: 50+8+40=98 fits, but the 10 would need 98+8+10=116, so it starts
            // a new line.
            val needed = if (line.isEmpty()) p.width else lineWidth + gap + p.width
            if (line.isNotEmpty() && constraints.hasBoundedWidth && needed > maxWidth) {
                lines.add(line)
                line = ArrayList()
                lineWidth = p.width
            } else {
                lineWidth = needed
            }
            line.add(p)
        }
        if (line.isNotEmpty()) lines.add(line)
        val widths = lines.map { l -> l.sumOf { it.width } + gap * (l.size - 1) }
        val heights = lines.map { l -> l.maxOf { it.height } }
        val contentWidth = widths.maxOrNull() ?: 0
        // With a bounded width the layout takes all of maxWidth so alignment has room; otherwise
        // it is as wide as its widest line.
        val width = if (constraints.hasBoundedWidth) maxWidth.coerceAtLeast(constraints.minWidth)
        else contentWidth.coerceAtLeast(constraints.minWidth)
        // Gaps come only between lines; with no children the count is clamped to 0, so the height
        // is 0 before the clamp below.
        val contentHeight = heights.sum() + lineGap * (lines.size - 1).coerceAtLeast(0)
        // Content taller than maxHeight is still placed; only the reported height is clamped.
        val height = contentHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            var y = 0
            lines.forEachIndexed { i, l ->
                var x = alignment.align(widths[i], width, layoutDirection)
                for (p in l) {
                    p.placeRelative(x, y)
                    // Children of a line share its top, and the next line starts one line height
                    // plus lineGap lower.
                    x += p.width + gap
                }
                y += heights[i] + lineGap
            }
        }
    }
}
