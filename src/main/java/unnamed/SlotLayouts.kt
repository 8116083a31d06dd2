package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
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
}
