/*
 * Endlessly awaits Initial-pass events from scope and hands callback the negated
 * PointerEventChecks.matches result for each.
 */
package unnamed
import kotlin.Unit

class NegatedFlowCollector(val callback: (Boolean) -> Unit) {
    suspend fun collect(scope: LayoutDensityScope) {
        while (true) {
            val pressed = scope.awaitDirection(EventPass.Initial)
            callback(!PointerEventChecks.matches(pressed))
        }
    }
}
