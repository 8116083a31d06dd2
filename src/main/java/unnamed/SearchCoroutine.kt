package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * One section of the place search's load for one query, started by SuspendTask kind 9 beside the
 * others: kind 0 lists the recent items (StopSearchViewModel2.loadFavorites), kind 1 the matching
 * stations, stops and typed coordinates (searchSuggestions).
 */
class SearchCoroutine(
    val viewModel: StopSearchViewModel2,
    val query: String,
    val completion: Continuation<*>?,
    val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { search() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun search() {
        when (kind.toInt()) {
            0 -> viewModel.recentItems.value = viewModel.loadFavorites(query)
            else -> viewModel.stationItems.value = viewModel.searchSuggestions(query)
        }
    }
}
