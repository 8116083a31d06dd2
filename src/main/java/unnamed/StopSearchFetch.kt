package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The place search's load for one query, started by StopSearchViewModel2.reload: the recent items,
 * the station and stop matches and the geocoded places are searched side by side and published
 * in that order; the first failed section's message becomes the error, and loading ends after
 * the last one.
 */
class StopSearchFetch(
    val viewModel: StopSearchViewModel2,
    val query: String,
    val completion: Continuation<*>?,
    val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fetch() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun fetch() = coroutineScope {
        viewModel.loading.value = true
        viewModel.error.value = null
        val recent = async { viewModel.loadFavorites(query) }
        val stations = async { viewModel.searchSuggestions(query) }
        // Geocoding needs a query; an empty one leaves the places section empty.
        val places = async { if (query.isEmpty()) SearchState(emptyList(), null, null) else viewModel.searchPlaces(query) }
        viewModel.recentItems.value = recent.await()
        viewModel.stationItems.value = stations.await()
        viewModel.placeItems.value = places.await()
        viewModel.error.value = listOf<SearchState>(viewModel.recentItems.value, viewModel.stationItems.value, viewModel.placeItems.value)
            .firstOrNull { state -> state.errorMessage != null }?.errorMessage
        viewModel.loading.value = false
    }
}
