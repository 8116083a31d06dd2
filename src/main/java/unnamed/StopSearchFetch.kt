package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * One search of the search screen for the query captured at launch: recent items and shortcuts,
 * matching stations and stops, and geocoded places, each into its own section as it finishes.
 */
class StopSearchFetch(
    private val viewModel: StopSearchViewModel2,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        try {
            coroutineScope {
                launch { viewModel.recentItems.value = viewModel.loadFavorites(query) }
                launch { viewModel.stationItems.value = viewModel.searchSuggestions(query) }
                launch { viewModel.placeItems.value = viewModel.searchPlaces(query) }
            }
        } finally {
            viewModel.loading.value = false
        }
    }
}
