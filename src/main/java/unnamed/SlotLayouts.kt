package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

/**
 * Java-callable hands-on for the slot layout of ComposeContentLambda5 kind 15 (ComposeUtils3.SeatMapOverlay):
 * Compose's value classes (Constraints, DpSize) travel boxed, since their members' JVM names are mangled.
 */
object SlotLayouts {
    /** The incoming constraints with no minimum size: Constraints.copy(minWidth = 0, minHeight = 0). */
    @JvmStatic
    fun loosen(constraints: Any): Any = (constraints as Constraints).copy(minWidth = 0, minHeight = 0)

    /** Measures the first measurable of a subcomposition. */
    @JvmStatic
    fun measure(measurables: List<Measurable>, constraints: Any): Placeable = measurables.first().measure(constraints as Constraints)

    /** The placeable's size in dp (a boxed DpSize). */
    @JvmStatic
    fun dpSize(scope: SubcomposeMeasureScope, placeable: Placeable): Any = with(scope) { DpSize(placeable.width.toDp(), placeable.height.toDp()) }

    /** A slot's measured size (a boxed DpSize) as the placeholder that keeps its room in a text, centred on the line. */
    @JvmStatic
    fun placeholder(size: Any?, density: Density): Placeholder = with(density) {
        val dp = size as DpSize
        Placeholder(dp.width.toSp(), dp.height.toSp(), PlaceholderVerticalAlign.Center)
    }

    /** A placeholder of the given packed sizes (TextUnits) and vertical alignment (PlaceholderVerticalAlign's value). */
    @JvmStatic
    fun placeholder(align: Int, width: Long, height: Long): Placeholder {
        val verticalAlign = when (align) {
            1 -> PlaceholderVerticalAlign.AboveBaseline
            2 -> PlaceholderVerticalAlign.Top
            3 -> PlaceholderVerticalAlign.Bottom
            5 -> PlaceholderVerticalAlign.TextTop
            6 -> PlaceholderVerticalAlign.TextBottom
            7 -> PlaceholderVerticalAlign.TextCenter
            else -> PlaceholderVerticalAlign.Center
        }
        return Placeholder(textUnit(width), textUnit(height), verticalAlign)
    }
}
