/*
 * Runs the owner's search on the IO dispatcher, which fills a result list and two counters, then
 * publishes the outcome to the owner's state flow. A forced load raises the loading flag instead
 * of resetting to Idle, and it restarts the refresh timer afterwards.
 */
package unnamed
import kotlin.Unit

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchResultLoader(
    private val forceLoad: Boolean,
    private val owner: SearchResultOwner,
) {

    suspend fun CoroutineScope.loadResults(): Unit = with(owner) {
        val results = ArrayList<Any?>()
        val resultCount = EntryUpdate()
        val stopCount = EntryUpdate()
        if (!forceLoad) stateFlow.value = ResultState.Idle
        else loadingFlow.value = true
        withContext(Dispatchers.IO) { runSearch(results, resultCount, stopCount) }
        // stopCount 0 with resultCount 3 gives Empty; resultCount 0 gives Loaded with false,
        // whatever stopCount is.
        stateFlow.value =
            if (stopCount.value <= 0 && resultCount.value != 0) ResultState.Empty
            else ResultState.Loaded(results, resultCount.value > 0)
        if (forceLoad) launch { refreshTimer(delay = null) }
    }
}
