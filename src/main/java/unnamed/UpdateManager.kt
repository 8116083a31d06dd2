package unnamed

import hu.torsalor.menetrend.helpers.transit.ContentManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the region package updates that UpdateWorker is given (UpdateRequest2): it fetches the update
 * index, then downloads and installs the chosen packages through ContentManager. Each step goes to
 * the worker's callback (UpdateStatus: CheckingState, DownloadingState, FinishedStatus) and, as an
 * UpdateEvent, to the registered listeners (EventSink: MainActivity, the favourites and update
 * screens while shown) on the main thread. updateState is the running step, null between runs.
 */
object UpdateManager {
    @JvmField
    val instance: UpdateManager = this

    /** The listeners told of each update step; changed only on the main thread. */
    @JvmField
    val pendingUpdates = ArrayList<EventSink>()

    @JvmField
    val listeners: ArrayList<EventSink> = pendingUpdates

    @JvmField
    @Volatile
    var updateState: UpdateState? = null

    suspend fun runUpdate(request: UpdateRequest2, onStatus: (UpdateStatus) -> Unit) {
        fun send(event: UpdateEvent) {
            // BackgroundTaskCoroutine kind 20 hands the event to each listener on the main thread.
            @Suppress("UNCHECKED_CAST")
            GlobalScope.launch(Dispatchers.Main, block = BackgroundTaskCoroutine(event, null, 20.toByte()) as suspend CoroutineScope.() -> Unit)
        }
        fun running(step: UpdateStatus) {
            updateState = step as UpdateState
            onStatus(step)
            send(RefreshEvent.INSTANCE)
        }
        fun finish(result: DisplayableState, retryable: Boolean) {
            updateState = null
            onStatus(FinishedStatus(result, retryable))
            send(DisplayEvent(result))
            if (retryable && !request.manual) send(RetryEvent.INSTANCE)
        }
        fun cancelled(e: CancellationException): Nothing {
            // A stopped run is no failure: it ends with no result and no retry event.
            updateState = null
            send(RefreshEvent.INSTANCE)
            throw e
        }
        running(CheckingState.INSTANCE)
        try {
            withContext(Dispatchers.IO) { ContentManager.downloadUpdateIndex(request.manual) }
        } catch (e: CancellationException) {
            cancelled(e)
        } catch (e: Exception) {
            finish(CheckFailed(e.message ?: e.javaClass.simpleName, request.manual), true)
            return
        }
        val packages = request.packages ?: ContentManager.packages.filter { it.enabled && it.hasUpdateAvailable() }.map { it.id }
        if (request.checkOnly || packages.isEmpty()) {
            finish(UpToDateResult(request.manual), false)
            return
        }
        var metered = false
        try {
            ContentManager.performUpdates(packages, { plan ->
                // Without forceDownload, a run on a metered network waits for an unmetered one.
                metered = plan.tasks.isNotEmpty() && !request.forceDownload && NetworkState.connectivityManager.isActiveNetworkMetered
                !metered
            }) { progress -> running(DownloadingState(progress)) }
        } catch (e: CancellationException) {
            cancelled(e)
        } catch (e: Exception) {
            finish(UpdateFailure(e.message ?: e.javaClass.simpleName, request.manual), true)
            return
        }
        if (metered) {
            finish(UpdateFailure(FailureReason.METERED_NETWORK.name, request.manual), true)
        } else {
            finish(UpToDateResult(request.manual), false)
        }
    }
}
