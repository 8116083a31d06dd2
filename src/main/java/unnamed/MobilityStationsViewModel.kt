package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The state of the mobility station details screen (SettingsFragment): the station loaded by id
 * from the mobility API and the screen's load state. The availability is reloaded
 * every minute while the screen is resumed (tracker).
 */
class MobilityStationsViewModel(val screen: MobilityStationDetails) : ViewModel() {
    @JvmField val locationState = LocationListState()
    val station: MutableState<MobilityStation?> = mutableStateOf(null)
    // Read by the screen's content (ComposeContentLambda5); nothing here fills them yet.
    @JvmField val stationInfo: MutableState<Any?> = mutableStateOf(null)
    @JvmField val stations: MutableState<List<Any>> = mutableStateOf(emptyList())
    @JvmField val loading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val refreshing: MutableState<Boolean> = mutableStateOf(false)
    /** The refresh button's name for refreshing (ClickAction kind 2). */
    val busyState: MutableState<Boolean> = refreshing
    @JvmField val tracker = Tracker()
    /** The refresh button's name for the tracker: trigger(refresh) reloads now. */
    val refresher: Tracker = tracker

    private var loadJob: Job? = null

    init {
        reload(false)
    }

    fun getSelectedStation(): MobilityStation? = station.value

    /** Loads the station again; refresh shows the pull-to-refresh indicator instead of the loading one. */
    fun reload(refresh: Boolean) {
        loadJob?.cancel()
        (if (refresh) refreshing else loading).value = true
        loadJob = viewModelScope.launch {
            try {
                val loaded = MobilityApi.station(screen.stationId)
                station.value = loaded
                locationState.setLoaded()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                locationState.setError(e)
            } finally {
                if (isActive) {
                    loading.value = false
                    refreshing.value = false
                }
            }
        }
    }

    /** Reloads the availability every minute between start (onResume) and stop (onPause). */
    inner class Tracker {
        private var job: Job? = null

        fun start() {
            job?.cancel()
            job = viewModelScope.launch {
                while (isActive) {
                    delay(60_000L)
                    reload(true)
                }
            }
        }

        fun stop() {
            job?.cancel()
            job = null
        }

        fun trigger(refresh: Boolean) {
            reload(refresh)
        }
    }
}
