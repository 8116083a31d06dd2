/*
 * View model that loads service alerts for the stored region and splits them into active and
 * inactive lists filtered by a saved query. loadData fetches through ApiClient, keeps the raw list
 * in items, and updates resultState or errors. updateFilteredLists rebuilds matchedItems and
 * otherItems from items and filterQuery. After the first load, a single collector reruns the
 * filtering whenever filterQuery changes. loader is started in init and stopped in onCleared.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import hu.torsalor.menetrend.colibri.clover.model.ColibriServiceAlert

class SearchViewModel(
    val repository: AppSettings,
    val savedState: SavedStateHandle,
) : ViewModel() {

    /**
     * Stays null until the first successful load, and filtering does nothing while it is null.
     */
    var items: List<ColibriServiceAlert>? = null

    val resultState = EventChannel()

    /**
     * Starts from the saved "filter" entry and is null when none has been saved.
     */
    val filterQuery = mutableStateOf(savedState.get<String>("filter"))

    val matchedItems = mutableStateOf<List<ColibriServiceAlert>>(emptyList())

    val otherItems = mutableStateOf<List<ColibriServiceAlert>>(emptyList())

    val errors = mutableStateOf<List<ErrorMessage>>(emptyList())

    val refreshing = mutableStateOf(false)

    private var filterCollector: Job? = null

    val loader = StopLoader(this, viewModelScope, 4)

    init {
        loader.start(false)
    }

    public override fun onCleared() {
        loader.stop()
    }

    fun updateFilteredLists() {
        val allItems = items ?: return

        // A null query becomes empty, which keeps every item.
        val query = filterQuery.value?.trim() ?: ""

        val matched = ArrayList<ColibriServiceAlert>()
        val other = ArrayList<ColibriServiceAlert>()

        for (item in allItems) {
            // Items that match neither by title nor by any entry name are dropped
            if (query.isNotEmpty() && !query.isBlank()) {
                val title = item.title
                // An item with a null title is kept only if the name of one of its entries
                // matches.
                if (title == null || !matchesQuery(title, query)) {
                    if (item.entries.none { matchesQuery(it.name, query) }) {
                        continue
                    }
                }
            }

            // Kept items are split by isActive: active ones go to matchedItems and the rest go to
            // otherItems.
            if (item.isActive) {
                matched.add(item)
            } else {
                other.add(item)
            }
        }

        // sortWith is stable, so items with an equal sortKey keep their order from items.
        matched.sortWith(compareBy<ColibriServiceAlert> { it.sortKey })
        other.sortWith(compareBy<ColibriServiceAlert> { it.sortKey })

        matchedItems.value = matched
        otherItems.value = other
    }

    suspend fun loadData() {
        resultState.setLoading(true)
        val regionId = repository.regionId
        val result = ApiClient.request { fetchServiceAlerts(regionId) }
        when (result) {
            is ApiSuccess -> {
                // A successful load clears any errors left by an earlier failure.
                errors.value = emptyList()
                items = result.value.alerts
                updateFilteredLists()
                resultState.setLoaded()
            }
            is ApiFailure -> {
                // Keep showing already loaded items and only report the error beside them
                if (items != null) {
                    errors.value = listOf(ErrorMessage(result))
                } else {
                    resultState.setError(ErrorMessage(result))
                }
            }
        }
        // Started only once, on the first load, whether that load succeeded or failed. The flow
        // emits the current query right away, so filtering reruns as soon as collection begins.
        if (filterCollector == null) filterCollector = viewModelScope.launch {
            snapshotFlow { filterQuery.value }.collect { updateFilteredLists() }
        }
    }
}
