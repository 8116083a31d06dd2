/*
 * Backs a searchable, filterable list of places for one region by merging three separately loaded
 * groups: stops read from native transit data, mobility stations and free vehicles, and ticketing
 * locations fetched through the API. reload starts a loader for each group the current types need
 * and waits for all of them. It then marks filter options whose group carries a notice and calls
 * applyFilters, which filters, sorts and publishes results, suggestions and loading state. Each
 * group field is written only under its own mutex, and applyFilters runs under searchLock so
 * overlapping refreshes do not interleave.
 */
package unnamed

import transit.impl.vegas.model.NativeStop
import transit.model.Location
import transit.model.Place
import java.text.Collator
import java.util.LinkedHashSet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Deferred
import hu.torsalor.menetrend.colibri.clover.model.MobilityStation
import hu.torsalor.menetrend.colibri.heimdall.model.Notice
import transit.common.model.CurrentLocation

/**
 * Acts as the sensor listener for location updates and as the owner handed to its ExpiryCache;
 * onStop cancels that cache's work.
 */
class StopSearchViewModel(
    val params: NearbyStationsArgs,
    val savedState: SavedStateHandle,
) : ViewModel(), AccuracyChecker, ScopeOwner, SensorListener {
    /**
     * Built once at construction from the region's mobility provider keys, so the options only
     * ever hold provider types; unrecognised keys are dropped. A region with one recognised and
     * one unrecognised key yields a single option with fixedCount true.
     */
    val filterItems = mutableStateOf(
        run {
            val availableTypes: List<MobilityType> = Regions.getManager().getRegion(params.regionId).mobilityProviders.orEmpty()
                .mapNotNull { key ->
                    when (key) {
                        "gyorbike" -> MobilityType.Gyorbike
                        "bpmobi" -> MobilityType.BpMobi
                        "mvbike" -> MobilityType.MVBike
                        "pecsike" -> MobilityType.Pecsike
                        "unibike" -> MobilityType.Unibike
                        "dott" -> MobilityType.Dott
                        "hebi" -> MobilityType.HeBi
                        "lime" -> MobilityType.Lime
                        "tbike" -> MobilityType.TBike
                        "vbike" -> MobilityType.VBike
                        "donkeybike" -> MobilityType.DonkeyRepublic
                        "manfred" -> MobilityType.Manfred
                        "kombibike" -> MobilityType.KOMBIBike
                        "kaposvar" -> MobilityType.KaposvariTekergo
                        "egerbringa" -> MobilityType.EgerBringa
                        "molbubi" -> MobilityType.MolBubi
                        "crossbike" -> MobilityType.CrossBike
                        else -> null
                    }
                }
            // With nothing saved under this key, every option starts unselected, which
            // getReferencingTypes treats as all types.
            val selectedTypes = savedState.get<ArrayList<MobilityType>>(S_TYPE_FILTERS)?.toSet() ?: emptySet()
            availableTypes.mapTo(mutableListOf()) {
                FilterOption(
                    type = it,
                    isSelected = it in selectedTypes,
                    fixedCount = availableTypes.size == 1,
                )
            }
        }
    )
    /**
     * A saved sort wins; otherwise only the list type "nearby" starts sorted by distance.
     */
    val sortOrder = mutableStateOf(
        savedState.get<SortOrder>(S_SORT_TYPE)
            ?: when (params.listType) {
                "all" -> SortOrder.Alphabetical
                "nearby" -> SortOrder.Distance
                else -> SortOrder.Alphabetical
            }
    )
    /**
     * A restored text filter takes precedence over the query passed in the arguments.
     */
    val textFilter = mutableStateOf(savedState.get<String>(S_TEXT_FILTER) ?: params.query)
    val resultItems = mutableStateOf(emptyList<Place>())
    val suggestions = mutableStateOf(emptyList<Notice>())
    val searchText = mutableStateOf(null as String?)
    val isLoadingMore = mutableStateOf(false)
    val unibikeEnabled = mutableStateOf(false)

    val originPlace: Place = params.origin ?: CurrentLocation
    /**
     * Snapshot of the origin taken by the last distance sort; applyFilters clears it after an
     * alphabetical sort, which makes onLocationChanged ignore updates.
     */
    var originLocation: Location? = null
    var stopResults: SearchResultGroup? = null
    var mobilityResults: SearchResultGroup? = null
    var ticketingResults: SearchResultGroup? = null

    /**
     * Each lock guards the matching results field so a reload cannot run two loaders for the same
     * group at once.
     */
    val stopsLock = Mutex()
    val mobilityLock = Mutex()
    val ticketingLock = Mutex()
    
    val searchLock = Mutex()
    val searchJob = ExpiryCache(this, viewModelScope)

    val loadingTracker = LoadState()

    init {
        searchJob.refresh(false)
    }

    /**
     * Re-sorts when the last snapshot had invalid coordinates but the origin now has valid ones,
     * or when the origin has moved more than 5.0, as measured by DistanceUtils.distance, from the
     * snapshot. Because applyFilters stores a fresh snapshot, later moves are measured from that
     * point.
     */
    override fun onLocationChanged(event: CurrentLocation) {
        val location = originLocation ?: return
        if (currentSortOrder() != SortOrder.Distance) {
            return
        }
        val isValidCoordinates = (!DistanceUtils.isValid(location) && DistanceUtils.isValid(originPlace)) ||
            DistanceUtils.distance(originPlace, location) > 5.0
        if (isValidCoordinates) {
            viewModelScope.launch(Dispatchers.Default) {
                applyFilters(getReferencingTypes(), currentTextFilter(), currentSortOrder())
            }
        }
    }

    override fun onStart() = Unit

    override fun onStop() {
        searchJob.cancel()
    }

    /**
     * Collects places in a fixed order (stops, then mobility, then ticketing) and gathers the
     * notice of every group it includes. A null or empty query means no text filtering.
     */
    suspend fun applyFilters(
        types: Set<MobilityType>,
        query: String?,
        sortType: SortOrder
    ) = searchLock.withLock {
        val stopGroup = stopResults
        val poiGroup = mobilityResults
        val ticketingGroup = ticketingResults

        val filteredPlaces = ArrayList<Place>()
        val pageIds = ArrayList<Notice>()

        stopGroup?.let { group ->
            val places = group.places
            if (MobilityType.Stops in types) {
                if (query.isNullOrEmpty()) {
                    filteredPlaces.addAll(places)
                } else {
                    places.filterTo(filteredPlaces) { it.matchesQuery(query) }
                }
                group.notice?.let { pageIds.add(it) }
            }
        }

        poiGroup?.let { group ->
            val places = group.places
            // The mobility group is included when any selected type has a provider key. A place is
            // kept only if its providerId is one of those keys, and any place other than a station
            // or free vehicle throws.
            if (types.any { it.key() != null }) {
                val typeKeys = types.mapNotNull { it.key() }.toSet()
                for (place in places) {
                    val type = when (place) {
                        is MobilityStation -> place.providerId
                        is MobilityFreeVehicle -> place.providerId
                        else -> throw AssertionError("Unknown mobility POI type: ${place.javaClass}")
                    }
                    if (query.isNullOrEmpty()) {
                        if (type in typeKeys) {
                            filteredPlaces.add(place)
                        }
                    } else if (place.matchesQuery(query) && type in typeKeys) {
                        filteredPlaces.add(place)
                    }
                }
                group.notice?.let { pageIds.add(it) }
            }
        }

        ticketingGroup?.let { group ->
            val places = group.places
            if (MobilityType.TicketingLocations in types) {
                if (query.isNullOrEmpty()) {
                    filteredPlaces.addAll(places)
                } else {
                    places.filterTo(filteredPlaces) { it.matchesQuery(query) }
                }
                group.notice?.let { pageIds.add(it) }
            }
        }

        // Both orders use DefaultComparator for queries of at most two characters and
        // AlphaComparator for longer ones; "ab" uses the default and "abc" the query-aware one.
        // Distance sorting passes that comparator and a fresh origin snapshot to
        // DistanceComparator.
        when (sortType) {
            SortOrder.Distance -> {
                val location = originPlace.snapshot()
                originLocation = location
                       val comparator = if (query.isNullOrEmpty() || query.length <= 2) {
                           DefaultComparator(Collator.getInstance())
                       } else {
                           AlphaComparator(query, Collator.getInstance())
                       }
                val distanceComparator = DistanceComparator(location, comparator)
                filteredPlaces.sortWith(distanceComparator)
            }

            SortOrder.Alphabetical -> {
                val comparator = if (query.isNullOrEmpty() || query.length <= 2) {
                    DefaultComparator(Collator.getInstance())
                } else {
                    AlphaComparator(query, Collator.getInstance())
                }
                filteredPlaces.sortWith(comparator)
                originLocation = null
            }
        }

        resultItems.value = filteredPlaces
        // An empty query is published as null.
        searchText.value = if (query.isNullOrEmpty()) null else query

        // The promo notice is appended to the suggestions unless the user is ad-free.
        val extraNotices: List<Notice> = if (AdEventFactory.getInstance().isAdFree()) {
            emptyList<Notice>()
        } else {
            listOf(PromoNotice)
        }

        // True only for the region "debrecen" when Unibike is among the active types.
        unibikeEnabled.value = "debrecen" == params.regionId && MobilityType.Unibike in types

        // If a group with a notice was included and places remain, the notices (deduplicated) are
        // shown as suggestions. If nothing remains, the first notice becomes the error and retry
        // is disabled. For example, a failed mobility load alongside loaded stops still shows
        // content, with the error as a suggestion.
        if (pageIds.isNotEmpty()) {
            if (filteredPlaces.isNotEmpty()) {
                suggestions.value = pageIds.distinct() + extraNotices
                loadingTracker.showContent()
            } else {
                loadingTracker.setRetryEnabled(false)
                loadingTracker.showError(pageIds.first())
            }
        } else {
            suggestions.value = extraNotices
            loadingTracker.showContent()
        }
    }

    /**
     * Returns the selected types, or every offered type when none is selected. The LinkedHashSet
     * keeps option order, and with no options at all it is empty.
     */
    fun getReferencingTypes(): LinkedHashSet<MobilityType> {
        val availableFilters = currentFilterOptions()
        return if (availableFilters.any { it.isSelected }) {
            LinkedHashSet(currentFilterOptions().mapNotNull { if (it.isSelected) it.type else null })
        } else {
            LinkedHashSet(currentFilterOptions().map { it.type })
        }
    }

    fun currentFilterOptions(): List<FilterOption> = filterItems.value
    fun currentSortOrder(): SortOrder = sortOrder.value
    fun currentTextFilter(): String? = textFilter.value

    /**
     * Loaders run in parallel on the IO dispatcher; awaitAll suspends until every one finishes and
     * rethrows the first failure.
     */
    suspend fun reload() {
        loadingTracker.showProgress(true)
        val types = getReferencingTypes()
        val deferredTasks = ArrayList<Deferred<Unit>>()
        if (MobilityType.Stops in types) {
            deferredTasks.add(viewModelScope.async(Dispatchers.IO) { loadStops() })
        }
        if (types.any { it.key() != null }) {
            deferredTasks.add(viewModelScope.async(Dispatchers.IO) { loadMobilityPlaces() })
        }
        if (MobilityType.TicketingLocations in types) {
            deferredTasks.add(viewModelScope.async(Dispatchers.IO) { loadTicketingLocations() })
        }
        deferredTasks.awaitAll()
         
        currentFilterOptions().forEach { option ->
             // Ordinal 0 reads the stop results, 18 the ticketing results, 19-21 none, the rest the mobility results
             val hasData = when (option.type.ordinal) {
                 0 -> stopResults?.notice != null
                 18 -> ticketingResults?.notice != null
                 19, 20, 21 -> false
                 else -> mobilityResults?.notice != null
             }
             // The flag comes from whether that group currently carries a notice, so a later load
             // without a notice clears it.
             option.hasError = hasData
        }
        
        // Runs only after all loaders have finished, so the filtering sees every group written by
        // this reload.
        withContext(Dispatchers.Default) {
            applyFilters(types, currentTextFilter(), currentSortOrder())
        }
        // Launched in viewModelScope so the state write happens on its main dispatcher, not on the
        // caller's.
        viewModelScope.launch {
            isLoadingMore.value = false
        }
    }

    /**
     * On success the group is replaced by stations followed by vehicles, with no notice. On
     * failure the previous places are kept and given an error notice; on a first failure the group
     * is empty with the notice. A failed retry therefore still lists the places from the last
     * successful load.
     */
    suspend fun loadMobilityPlaces() = mobilityLock.withLock {
        val previous = mobilityResults
    val result = SafeApi.call { TransitApi.getMobilityPlaces(params.regionId) }
        mobilityResults = when (result) {
            is ApiSuccess -> SearchResultGroup(
                result.data.stations + result.data.vehicles,
                null,
            )
            is ApiFailure -> previous?.copy(notice = ErrorNotice(result))
                ?: SearchResultGroup(emptyList(), ErrorNotice(result))
        }
    }
    
    /**
     * Stops are read only once. Later reloads reuse the cached group, and this group never gets a
     * notice here.
     */
    suspend fun loadStops() = stopsLock.withLock {
        if (stopResults == null) {
            val stops: Array<NativeStop> = NativeTransit.open(params.regionId).getStops()
            stopResults = SearchResultGroup(stops.asList(), null)
        }
    }

    /**
     * Follows the same success and failure pattern as loadMobilityPlaces, keeping the previous
     * locations on failure.
     */
    suspend fun loadTicketingLocations() = ticketingLock.withLock {
        val previous = ticketingResults
    val result = SafeApi.call { TransitApi.getTicketingLocations(params.regionId) }
        ticketingResults = when (result) {
            is ApiSuccess -> SearchResultGroup(result.data.locations, null)
            is ApiFailure -> previous?.copy(notice = ErrorNotice(result))
                ?: SearchResultGroup(emptyList(), ErrorNotice(result))
        }
    }

    /**
     * SavedStateHandle keys read when the filter, sort and text state is created.
     */
    companion object {
        private const val S_TYPE_FILTERS = "state_type_filters"
        private const val S_SORT_TYPE = "state_sort"
        private const val S_TEXT_FILTER = "state_text_filter"
    }
}
