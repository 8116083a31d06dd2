package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The place search's geocoding for one query (kind 3), started by SuspendTask kind 9 beside the
 * sections of SearchCoroutine: while it runs the search shows as loading; the found places become
 * the places section and their notice (why nothing or little was found) the error, which until
 * then holds the query being searched. An empty query leaves the places section empty.
 */
class UpdateJob(
    val viewModel: StopSearchViewModel2,
    val query: String,
    val completion: Continuation<*>?,
    val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { update() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun update() {
        if (query.isEmpty()) {
            viewModel.placeItems.value = SearchState(emptyList(), null, null)
            return
        }
        viewModel.loading.value = true
        val places = viewModel.searchPlaces(query)
        viewModel.placeItems.value = places
        viewModel.error.value = places.errorMessage
        viewModel.loading.value = false
    }
}
