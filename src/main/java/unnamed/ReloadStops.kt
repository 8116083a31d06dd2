package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The nearby stops' pull to refresh (ClickAction kind 8): waits for the reload the tap started, then takes the
 * refreshing indicator (the view model's filterText state, set when the tap started it) down again.
 */
class ReloadStops(
    private val job: Job,
    private val viewModel: NearbyStopsViewModel2,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
        viewModel.filterText.value = false
    }
}
