/*
 * Suspending callback that animates the list held by state to item index at offset, using a page
 * collector built over the receiver and the current layout density.
 */
package unnamed
import kotlin.Unit

class PagingCollector(
    val state: ModifierChain,
    val index: Int,
    val offset: Int,
) : suspend (UnitConverter) -> Unit {

    override suspend fun invoke(receiver: UnitConverter) {
        val collector = PagingCollectorPage(receiver, state, 0)
        val density = state.layoutInfoState.value.density
        scrollToItemAnimated(collector, index, offset, 100, density)
    }
}
