/*
 * Holds the vehicle list screen's state: the filters and sort order, which start from the saved
 * state or from defaults, the last loaded data, and the filtered list with its header items. A
 * load takes loadVehicleData on the IO dispatcher under loadMutex and stores the result in
 * vehicleData. filterVehicles then reads it under dataMutex on the Default dispatcher and
 * publishes visibleVehicles, appliedText, headerItems and the load state. A refresh ticker starts
 * in init and is cancelled in release. Sensor updates run the filter again only while the list is
 * sorted by distance and has moved away from the location used last.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import hu.torsalor.menetrend.App
import java.text.Collator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import transit.model.Location
import unnamed.VehiclePromoNotice as NoticeItem
import hu.torsalor.menetrend.colibri.clover.model.VehicleListItem
import hu.torsalor.menetrend.colibri.clover.responses.VehiclesListResponse

class VehicleListViewModel(
    val params: ScreenArgs,
    val savedState: SavedStateHandle
) : BaseViewModel(), AccuracyChecker, SensorListener, VehicleSensorHooks {
    // Data
    var lastLocation: Location? = null
    /**
     * Stays null until the first load finishes; a failed load still stores an entry that carries
     * the error.
     */
    var vehicleData: ItemsData<VehicleListItem>? = null

    val loadState = LocationListState()
    /**
     * Comes from the region settings for this feed and is used only when no online choice was
     * saved.
     */
    val onlineByDefault: Boolean =
        VehicleConfigSource.instance.current().region(params.feedId).vehicleSettings.onlineOnlyByDefault

    // Preferences
    val onlineOnly: MutableState<Boolean> =
        mutableStateOf(savedState.get<Boolean>("state_online_vehicles") ?: onlineByDefault)
    /**
     * Only one chip exists, the decorated-vehicles type, and it starts selected only when the
     * saved type list contains it.
     */
    val typeFilters: MutableState<List<TypeFilter>> = run {
        val savedTypes = savedState.get<ArrayList<VehicleFilterType>>("state_type_filters")?.toSet()
            ?: emptySet()
        mutableStateOf(listOf(TypeFilter(savedTypes.contains(VehicleFilterType.DecoratedVehicles))))
    }
    val sortOrder: MutableState<SortOrder> =
        mutableStateOf(savedState.get<SortOrder>("state_sort") ?: SortOrder.Distance)
    val textFilter: MutableState<String?> = mutableStateOf(savedState.get<String>("state_text_filter"))

    // UI
    val visibleVehicles: MutableState<List<VehicleListItem>> = mutableStateOf(emptyList())
    val headerItems: MutableState<List<Any>> = mutableStateOf(emptyList())
    val appliedText: MutableState<String?> = mutableStateOf(null)

    // Toggles
    @JvmField val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    val loadMutex = Mutex()
    val dataMutex = Mutex()

    /**
     * Started once in init with false, so an already running load is not restarted.
     */
    @JvmField val updateJob = VehicleRefreshTicker(this, viewModelScope)

    // The vehicle list screen's names for these (ScreenContentLambda4 kind 11).
    @JvmField val filterOptions = typeFilters
    @JvmField val sortOptions: MutableState<List<SortOrder>> = mutableStateOf(SortOrder.entries.toList())
    @JvmField val query = textFilter
    @JvmField val refreshing = isRefreshing

    fun isLoading(): Boolean = loadState.isLoading()

    // The type chip tap's names (ActionHandler2 kind 16) and the screen's load state (its events).
    @JvmField val loadingState: LocationListState = loadState
    @JvmField val events: EventChannel = loadState

    fun typeFilters(): List<TypeFilter> = typeFilters.value

    fun activeCategories(): LinkedHashSet<VehicleFilterType> = activeTypeFilters()

    fun getVehicles(): List<VehicleListItem> = visibleVehicles.value

    fun getSort(): SortOrder = sortOrder.value

    init {
        updateJob.start(false)
    }

    /**
     * Requires the distance sort and a location from an earlier distance pass; it then filters
     * again when that location was invalid and the current one is valid, or when the distance
     * between them is more than 5.0.
     */
    override fun onSensorChanged() {
        val location = lastLocation
        if (currentSortOrder() == SortOrder.Distance && location != null
            && (!LocationMath.isValid(location) && LocationMath.isValid(LocationEvent.current)
                    || LocationMath.distance(LocationEvent.current, location) > 5.0)
        ) {
            viewModelScope.launch(Dispatchers.Default) {
                filterVehicles(isOnlineOnly(), activeTypeFilters(), currentTextFilter(), currentSortOrder())
            }
        }
    }

    override fun release() {
        updateJob.cancel()
    }

    suspend fun filterVehicles(
        requireOnline: Boolean,
        allowedTypes: Set<VehicleFilterType>,
        applicableText: String?,
        baseSortOrder: SortOrder,
    ) {
        dataMutex.withLock {
            val data = vehicleData
            val vehicles = ArrayList<VehicleListItem>()
            val errors = ArrayList<ErrorItem>()
            if (data != null) {
                val items = data.items
                // When there is no text, no online-only setting and no decorated filter, every
                // item is copied without checks.
                if (!applicableText.isNullOrEmpty() || requireOnline
                    || allowedTypes.contains(VehicleFilterType.DecoratedVehicles)
                ) {
                    for (item in items) {
                        if (requireOnline && !item.isOnline) continue

                        if (allowedTypes.contains(VehicleFilterType.DecoratedVehicles)
                            && item.decorationLabel == null
                        ) continue

                        // The text is tried against the id, then the name, the plate and the
                        // decoration text; the first match keeps the item, and no match skips it.
                        if (applicableText != null) {
                            val app = App.instance
                            val vehicle = item.vehicle
                            if (!matchesFilter(vehicle.id, applicableText)) {
                                val name = vehicle.name
                                if (name == null || !matchesFilter(name, applicableText)) {
                                    val plate = item.licensePlate
                                    if (plate == null || !matchesFilter(plate, applicableText)) {
                                        val decoration = item.decorationLabel
                                        if (decoration == null
                                            || !matchesFilter(decoration.getText(app), applicableText)
                                        ) {
                                            continue
                                        }
                                    }
                                }
                            }
                        }
                        vehicles.add(item)
                    }
                } else {
                    vehicles.addAll(items)
                }
                // A failed load keeps its earlier items, so both lists may be filled at once.
                val error = data.error
                if (error != null) {
                    errors.add(error)
                }
            }

            when (baseSortOrder) {
                SortOrder.Distance -> {
                    // The location snapshot is stored so that onSensorChanged can measure movement
                    // against it; the alphabetical branch clears it, which stops sensor updates
                    // from filtering again.
                    val location: Location = LocationEvent.current.snapshot()
                    lastLocation = location as Location
                    val collator = Collator.getInstance()
                    // Only text longer than two characters uses the query comparator; for example
                    // "ab" falls back to the name comparator.
                    val nameComparator: Comparator<VehicleListItem> =
                        if (applicableText != null && applicableText.length > 2) {
                            QueryComparator(applicableText, collator)
                        } else {
                            NameComparator(collator)
                        }
                    vehicles.sortWith(Comparator(DistanceComparison(location, nameComparator)))
                }
                SortOrder.Alphabetical -> {
                    val collator = Collator.getInstance()
                    vehicles.sortWith(
                        if (applicableText != null && applicableText.length > 2) {
                            QueryComparator(applicableText, collator)
                        } else {
                            NameComparator(collator)
                        }
                    )
                    lastLocation = null
                }
            }

            visibleVehicles.value = vehicles
            // An empty text is stored as null, so the UI sees the same value for no text and empty
            // text.
            appliedText.value = if (applicableText == null || applicableText.length <= 0) null else applicableText
            // The promo notice is added as a header only when the app is not activated.
            val notices: List<Any> = if (!App.instance.isActivated()) listOf(NoticeItem) else emptyList()

            // Errors with some vehicles appear as header items above the list; errors with no
            // vehicles replace the list with the first error.
            if (!errors.isEmpty()) {
                if (!vehicles.isEmpty()) {
                    headerItems.value = errors.toSet().toList() + notices
                    loadState.showContent()
                } else {
                    loadState.setLoading(false)
                    loadState.showError(errors.first())
                }
            } else {
                headerItems.value = notices
                loadState.showContent()
            }
        }
    }

    /**
     * Each selected chip adds its own type; the set drops the duplicates.
     */
    fun activeTypeFilters(): LinkedHashSet<VehicleFilterType> {
        val types = LinkedHashSet<VehicleFilterType>()
        for (item in currentTypeFilters()) {
            if (item.isSelected) {
                types.add(item.type)
            }
        }
        return types
    }

    fun currentTypeFilters(): List<TypeFilter> = typeFilters.value

    fun isOnlineOnly(): Boolean = onlineOnly.value

    fun currentSortOrder(): SortOrder = sortOrder.value

    fun currentTextFilter(): String? = textFilter.value

    /** The reload button: starts the ticker's load, restarting a running one only when forced. */
    fun reload(force: Boolean) = updateJob.start(force)

    /**
     * The types are read before the dispatcher switches, and the filter runs only after the load
     * has stored its result.
     */
    suspend fun refresh() {
        loadState.setRefreshing(true)
        val types = activeTypeFilters()
        withContext(Dispatchers.IO) {
            loadVehicleData()
        }
        withContext(Dispatchers.Default) {
            filterVehicles(isOnlineOnly(), types, currentTextFilter(), currentSortOrder())
        }
        // Clearing the flag is launched on viewModelScope, so it is written on that scope's main
        // dispatcher.
        viewModelScope.launch {
            isRefreshing.value = false
        }
    }

    suspend fun loadVehicleData() {
        loadMutex.withLock {
            val previous = vehicleData
            val feedId = params.feedId
            val result = ApiClient.execute { VehicleApi.getVehicles(feedId) }
            // A success replaces the items and drops any earlier error; a failure never clears
            // items that were already loaded.
            vehicleData = when (result) {
                is ApiSuccess -> ItemsData((result.data as VehiclesListResponse).vehicles, null)
                is ApiFailure -> {
                    // Keep the previously loaded vehicles next to the error
                    if (previous != null) {
                        ItemsData(previous.items, ErrorMessage(result))
                    } else {
                        ItemsData(emptyList(), ErrorMessage(result))
                    }
                }
            }
        }
    }
}
