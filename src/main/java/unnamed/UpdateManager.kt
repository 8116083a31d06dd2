package unnamed

import android.content.Context
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.helpers.transit.ContentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the region package updates that UpdateWorker is given (UpdateRequest2): it fetches the update
 * index, then downloads and installs the chosen packages through ContentManager. Each step is
 * reported to the worker's callback and, as an UpdateEvent, to the registered listeners
 * (MainActivity and the favourites screen register while resumed) on the main thread.
 */
object UpdateManager {
    @JvmField
    val instance: UpdateManager = this

    /** The listeners told of each update step; changed only on the main thread. */
    @JvmField
    val pendingUpdates = ArrayList<UpdateListener>()

    @JvmField
    val listeners: ArrayList<UpdateListener> = pendingUpdates

    suspend fun runUpdate(request: UpdateRequest2, onStatus: (UpdateStatus) -> Unit) {
        fun report(status: UpdateStatus) {
            onStatus(status)
            // BackgroundTaskCoroutine kind 20 hands the event to each listener on the main thread.
            @Suppress("UNCHECKED_CAST")
            GlobalScope.launch(Dispatchers.Main, block = BackgroundTaskCoroutine(UpdateEvent(status), null, 20.toByte()) as suspend CoroutineScope.() -> Unit)
        }
        report(UpdateStatus.Checking)
        try {
            withContext(Dispatchers.IO) { ContentManager.downloadUpdateIndex(request.manual) }
        } catch (e: Exception) {
            report(UpdateStatus.Failed(FailureReason.UNKNOWN))
            return
        }
        if (request.checkOnly) {
            report(UpdateStatus.Completed)
            return
        }
        val packages = request.packages ?: ContentManager.packages.filter { it.enabled && it.hasUpdateAvailable() }.map { it.id }
        var vetoed = false
        try {
            ContentManager.performUpdates(packages, { plan ->
                // Without forceDownload, a run on a metered network waits for an unmetered one.
                vetoed = plan.tasks.isNotEmpty() && !request.forceDownload && NetworkState.connectivityManager.isActiveNetworkMetered
                !vetoed
            }) { progress -> report(UpdateStatus.Downloading(progress)) }
        } catch (e: Exception) {
            report(UpdateStatus.Failed(FailureReason.UNKNOWN))
            return
        }
        report(if (vetoed) UpdateStatus.Failed(FailureReason.METERED_NETWORK) else UpdateStatus.Completed)
    }
}

/** One step of an update run; isRetryable tells a background run to try again later. */
sealed class UpdateStatus(@JvmField val isRetryable: Boolean) {
    abstract fun describe(context: Context): String

    object Checking : UpdateStatus(false) {
        override fun describe(context: Context) = context.getString(R.string.update_status_checking)
    }

    class Downloading(@JvmField val progress: Int) : UpdateStatus(false) {
        override fun describe(context: Context) = context.getString(R.string.update_status_downloading, progress)
    }

    object Completed : UpdateStatus(false) {
        override fun describe(context: Context) = context.getString(R.string.update_up_to_date)
    }

    class Failed(@JvmField val reason: FailureReason) : UpdateStatus(true) {
        override fun describe(context: Context) = context.getString(R.string.update_check_failed_format, reason.name)
    }
}

/** An update step as the listeners get it. */
class UpdateEvent(@JvmField val status: UpdateStatus)

/**
 * Hears update steps while its owner is resumed: kind 0 the favourites screen (shows the database
 * status), kind 1 MainActivity (restarts on a changed database, refreshes the drawer's update mark).
 */
class UpdateListener(@JvmField val owner: Any, @JvmField val kind: Byte) {
    fun onEvent(event: UpdateEvent) {
        if (kind.toInt() == 0) {
            (owner as FavoritesFragment).showDbUpdateStatus()
            return
        }
        val activity = owner as hu.torsalor.menetrend.ui.main.MainActivity
        if (event.status is UpdateStatus.Completed && !activity.restartIfDatabaseChanged(false)) {
            activity.updateDrawerState()
        }
    }
}
