/*
 * Backs a stop search screen for one network: the query and the results live in state flows, and
 * the query and a session id survive recreation through saved state. reload, run once at
 * construction, seeds results with an upgrade entry for non-pro users, cancels the previous search
 * and launches a SuspendTask on the current query. The three loaders each return a SearchState and
 * hold their own mutex for their whole run: shortcuts and recent places for an empty query, local
 * station and stop matches plus typed coordinates, and remote geocoding results.
 */
package unnamed

import java.util.UUID
import java.util.regex.Pattern
import unnamed.Coroutines
import unnamed.SuspendTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlin.math.min
import transit.common.model.InvalidLocation
import unnamed.RecentPlaces
import hu.torsalor.menetrend.colibri.heimdall.responses.ForwardGeocodeResponse
import androidx.lifecycle.viewModelScope

class StopSearchViewModel2(val networkId: String, querySeed: String?, @JvmField val savedState: SavedState2) : BaseViewModel() {
    var searchJob: Job? = null
    /**
     * Generated once and written back to saved state, so later instances reuse it for every
     * geocoding request.
     */
    val sessionId: String = (savedState.get("session_id") as String?) ?: UUID.randomUUID().toString().also { savedState.set(it, "session_id") }
    /**
     * Saved query first, then querySeed, then the empty string.
     */
    @JvmField val query = StateFlows.create(savedState.get("query_string") as String? ?: querySeed.orEmpty())
    @JvmField val results = StateFlows.create<List<Any>>(emptyList())
    @JvmField val recentItems = StateFlows.create(SearchState(emptyList(), null, null))
    @JvmField val stationItems = StateFlows.create(SearchState(emptyList(), null, null))
    @JvmField val placeItems = StateFlows.create(SearchState(emptyList(), null, null))
    @JvmField val loading = StateFlows.create(false)
    @JvmField val error = StateFlows.create<Any?>(null)
    /**
     * One mutex per loader: overlapping calls of the same loader run one after another, while
     * different loaders can overlap.
     */
    val favoritesMutex = Mutex()
    val suggestMutex = Mutex()
    val placeMutex = Mutex()

    /**
     * Placed after the property initialisers so reload sees the flows and mutexes already created.
     */
    init {
        reload()
    }

    suspend fun loadFavorites(t: String): SearchState {
        favoritesMutex.lock()
        try {
            val stopsWithLine = ArrayList<Any>()
            // Shortcuts and recent searches are only listed while the query is empty.
            if (t.length <= 0) {
                stopsWithLine.add(LocationEvent.CURRENT_LOCATION)
                stopsWithLine.add(InvalidLocation)
                // Recent places are copied while holding their shared lock, so the list can't
                // change mid-copy.
                synchronized(RecentPlaces.lock) {
                    stopsWithLine.addAll(RecentPlaces.getPlaces())
                }
            }

            return SearchState(stopsWithLine, null, null)
        } finally {
            // Released in finally so a thrown exception doesn't leave later calls waiting on the
            // mutex forever.
            favoritesMutex.unlock(null)
        }
    }

    suspend fun searchSuggestions(t: String): SearchState {
        suggestMutex.lock()
        try {
            val result = ArrayList<Any>()
            if (t.isEmpty())
                return SearchState(result, null, null)

            val stations = SearchMatcher.matchStations(RegionDatabases.requireDatabase(networkId).stations.value, t)
            // Caps the list at 20 stations and then 40 stops; min keeps subList in range when
            // fewer matched.
            result.addAll(stations.subList(0, min(20, stations.size)))
            val stops = SearchMatcher.matchStops(RegionDatabases.requireDatabase(networkId).getStops(), t)
            result.addAll(stops.subList(0, min(40, stops.size)))
            // Accepts coordinates typed as "lat, lon", optionally in brackets.
            Pattern.compile("\\[?(-?\\d{1,3}\\.\\d+)\\s?[,\\s]\\s?(-?\\d{1,3}\\.\\d+)]?").matcher(t).let { matcher ->
                when {
                    // matches() needs the whole query to fit, so "47.5, 19.04" adds a place at
                    // 47.5, 19.04 after the matches, while "47, 19" adds none because each number
                    // needs a fractional part.
                    matcher.matches() -> {
                        val lat = matcher.group(1)!!.toDouble()
                        val lon = matcher.group(2)!!.toDouble()

                        result.add(SimplePlace(lat, lon, null, null))
                    }

                    else -> {}
                }
            }

            return SearchState(result, null, null)
        } finally {
            suggestMutex.unlock(null)
        }
    }

    suspend fun searchPlaces(t: String): SearchState {
        placeMutex.lock()
        try {
            // The session id ties each request to this screen session; items, errorMessage and
            // error pass through unchanged.
            val result: ForwardGeocodeResponse = GeocodeRepository.search("place_search", sessionId, networkId, t)
            return SearchState(result.items, result.errorMessage, result.error)
        } finally {
            placeMutex.unlock(null)
        }
    }

    fun reload() {
        // Does nothing until the network's database is loaded.
        RegionDatabases.getLoadedDatabase(networkId) ?: return
        val stopsWithLines = if (ProStatusManager.INSTANCE.isPro()) emptyList() else listOf(UpgradeEntry)
        results.value = stopsWithLines
        val t = query.value
        // Cancels the running search so an older query can't finish after a newer one.
        searchJob?.cancel(null)
        searchJob = Coroutines.launch(this@StopSearchViewModel2.viewModelScope, null, null, SuspendTask(this, t, null, 9.toByte()), 3)
    }
}
