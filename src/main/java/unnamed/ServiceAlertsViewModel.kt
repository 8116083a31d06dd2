package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import transit.model.ServiceAlert

/**
 * The service alerts screen's state: the region's alerts from colibri, split into ongoing,
 * upcoming and other (expired or undated) ones, each list narrowed by the filter text, which
 * matches an alert's summary or the name of a route it affects.
 */
class ServiceAlertsViewModel(val regionId: String, @JvmField val savedState: SavedState2) : BaseViewModel() {
    @JvmField val events = EventChannel()
    @JvmField val filter = mutableStateOf(savedState.get("filter") as String? ?: "")
    @JvmField val currentAlerts = mutableStateOf<List<ServiceAlert>>(emptyList())
    @JvmField val futureAlerts = mutableStateOf<List<ServiceAlert>>(emptyList())
    @JvmField val otherAlerts = mutableStateOf<List<ServiceAlert>>(emptyList())
    @JvmField val isRefreshing = mutableStateOf(false)
    private var alerts: List<ServiceAlert> = emptyList()

    init {
        reload(false)
    }

    /** Loads the alerts again; refreshing shows the pull-to-refresh indicator instead of the loading state. */
    fun reload(refreshing: Boolean) {
        isRefreshing.value = refreshing
        if (!refreshing) {
            events.setLoading(true)
        }
        viewModelScope.launch {
            try {
                alerts = ColibriApi.clover.getServiceAlerts(regionId).items
                applyFilter()
                events.finish()
            } catch (e: Exception) {
                events.fail(e)
            } finally {
                isRefreshing.value = false
            }
        }
    }

    fun setFilter(text: String) {
        filter.value = text
        savedState.set(text, "filter")
        applyFilter()
    }

    fun applyFilter() {
        val query = filter.value.trim()
        val shown = if (query.isEmpty()) alerts else alerts.filter { alert ->
            alert.summary?.contains(query, ignoreCase = true) == true ||
                alert.affectedRoutes.any { it.name.equals(query, ignoreCase = true) }
        }
        currentAlerts.value = shown.filter { it.isOngoing }
        futureAlerts.value = shown.filter { it.isUpcoming }
        otherAlerts.value = shown.filter { !it.isOngoing && !it.isUpcoming }
    }
}
