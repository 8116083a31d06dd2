package unnamed

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.config.entities.data.FeaturesForRegion
import hu.torsalor.menetrend.config.entities.data.Region

/** A message a screen shows in its snackbar: its kind, the action offered (0: none) and the text. */
data class SnackbarMessage(val kind: Int, val action: Int, val text: String)

/** One source of a map's data as an attribution line names it: id, name and link (null: none). */
data class SourceInfo(val id: String, val name: String?, val link: String?)

/** A region's feature flags under the name the stop board reads them by. */
val Region.config: FeaturesForRegion get() = data.features

/** The region has realtime data. */
val FeaturesForRegion.hasRealtime: Boolean get() = hasRealtimeData

/** The device has a network connection. */
fun App.isOnline(): Boolean = NetworkState.isConnected()

/** The App's preferences file under the name the stop board reads it by. */
val App.settings: PreferenceStore get() = preferences

/** The stop board's lifecycle hook: the screen calls onStart when it starts. */
interface ArrivalsRefresher {
    fun onStart()
}

/** What the stop board listens to besides its own loads: nothing it must answer (a marker for its event sources). */
interface StopBoardListener

/**
 * The stop board's departures load (StopBoardViewModel.loadDepartures), one at a time in its scope:
 * trigger(delayed) starts one, a delayed trigger leaving a running load be and an immediate one
 * restarting it; cancel() stops it.
 */
class StopBoardFetcher(owner: StopBoardViewModel, scope: kotlinx.coroutines.CoroutineScope) :
    SingleLoad(scope, { owner.loadDepartures() }) {
    fun trigger(delayed: Boolean) = launchLoad(!delayed)
}
