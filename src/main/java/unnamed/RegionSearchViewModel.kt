/*
 * Builds the list of regions a user can pick from, keeps the picked index in prefs, and turns the
 * chosen region's favorites into display rows. The regions list is fixed at construction. It holds
 * the current region plus each region that is visible to LazyListHolder's list and has an
 * installed, ready databases/main.db. selectRegion stores the index and launches a load in
 * viewModelScope with the region id. buildResults opens that region's Database on the IO
 * dispatcher, fetches a FavoritesList, maps each item to a pair of favorite and FavoriteRowUi, and
 * publishes a LoadedState to resultsState, which starts as LoadingState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import hu.torsalor.menetrend.config.entities.data.Region
import unnamed.AdEventFactory as AppHolder
import unnamed.AppContainer
import unnamed.SavedState2
import unnamed.DepartureContent
import unnamed.FavoritesList
import unnamed.JsonItem
import unnamed.StopSearchFavorite
import unnamed.TripFavorite
import hu.torsalor.menetrend.helpers.transit.ContentManager
import transit.impl.vegas.Database
import transit.impl.vegas.model.NativeStop
import transit.model.RouteLine
import unnamed.FavoritesRequest
import unnamed.SuspendBlock
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LineGroups
import androidx.lifecycle.viewModelScope

class RegionSearchViewModel(
    val prefs: SavedState2,
) : BaseViewModel() {

    // The current region, plus every region that is supported and fully installed.
    @JvmField val regions: List<Region> = (AppContainer.instance.regions.regions as Iterable<Region>).filter { region ->
        region.id == AppHolder.app().getCurrentRegionId() ||
            (region.isVisibleTo(LazyListHolder.getList() as List<String>) &&
                ContentManager.isPackageInstalled(region.id, "databases/main.db") &&
                RegionData.of(region.id).isReady())
    }

    // Index of the selected region; -1 until one is chosen.
    @JvmField val selectedRegion = mutableIntStateOf(-1)

    /**
     * Screen state for the picker: it holds LoadingState from construction until buildResults
     * assigns a LoadedState carrying the region id, the FavoritesList, the rows and the sources.
     */
    @JvmField val resultsState = StateFlows.mutable<FavoritesScreenState>(LoadingState)

    // Whether a folder below the top is open (DispatchingFunction kind 25), derived from resultsState: the picker's
    // back callback is enabled while it is.
    @Suppress("UNCHECKED_CAST")
    @JvmField val lazyValue = derivedStateOf(DispatchingFunction(this, 25) as () -> Boolean)

    /**
     * Runs after the property initializers above, so regions and selectedRegion exist when
     * selectRegion is called; with no regions nothing is selected, selectedRegion stays -1 and no
     * load starts.
     */
    init {
        if (regions.isNotEmpty()) {
            // Default to the last-used region, falling back to the first.
            val restored = prefs.get("selected_region_index") as Int? ?: -1
            // A missing or out-of-range saved index falls back to 0: for example, a saved 4 with
            // only 3 regions now selects region 0.
            selectRegion(if (restored in 0 until regions.size) restored else 0)
        }
    }

    /** Selects the region at [index] and starts loading its data. */
    fun selectRegion(index: Int) {
        // An out-of-range index is ignored, leaving selectedRegion, the saved index and
        // resultsState unchanged.
        if (index < 0 || index >= regions.size) {
            return
        }
        selectedRegion.value = index
        // Saving under the same key that init reads lets the next view model reopen this region.
        prefs.set(index, "selected_region_index")

        val regionId = regions[index].id

        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        AppHelpers5.launch(
            viewModelScope,
            null,
            null,
            RegionFavoritesLoad.of(this, regionId),
            3
        )
    }

    suspend fun buildResults(regionId: String, sources: List<FavoritesRequest>) {
        // With no sources resultsState is not updated, so it keeps its previous value, which is
        // LoadingState on a first load.
        if (sources.isEmpty()) {
            return
        }

        // The database is opened once per call, off the main thread, and the rows below query it.
        val database: Database = withContext(Dispatchers.IO) { RegionDatabases.loadDatabase(regionId) }

        // Load the favorites of the last source in the background.
        val source = sources.last()
        val info = Await.withContext(
            IoDispatcher.instance,
            SuspendBlock(regionId, source, null, 4)
        ) as FavoritesList

        val targets = (info.items() as List<JsonItem>).map { favorite ->
            val context: Context = AppHolder.app()
            // A blank title counts as no name, so each branch falls back to a generated title.
            val name = favorite.body.title
                ?.takeIf { it.isNotBlank() }

            val icon: Int?
            val routes: List<*>?
            val title: String?
            val subtitle: String?
            val flags: Int
            // Branches are tried in order, so an invalid favorite of any type takes the first
            // branch and gets only its type's icon and a notice, without database lookups.
            when {
                !favorite.isValid() -> {
                    icon = when (favorite) {
                        is RouteFavorite -> R.drawable.ic_favorite_route
                        is DepartureContent -> R.drawable.ic_stop_icon
                        is TripFavorite -> R.drawable.ic_screen_label_icon_2
                        is MobilityStationFavorite -> ClassifierKt.iconFor(favorite.mobilityStationBrand, false)
                        else -> null
                    }
                    routes = null
                    // Show the favorite's name with a note that the item is no longer valid
                    title = name ?: context.getString(R.string.region_search_title_a)
                    subtitle = context.getString(R.string.region_search_subtitle)
                    flags = 38
                }

                favorite is RouteFavorite -> {
                    // Null entries from getRoutes are dropped, so routes may be shorter than
                    // nativeRouteIds.
                    routes = database.getRoutes(favorite.nativeRouteIds).filterNotNull()
                    val stop = database.getStop(favorite.nativeStopId)
                    icon = R.drawable.ic_favorite_route
                    // A generated subtitle is built only when the favorite has no custom name and
                    // its stop still exists; otherwise it is null.
                    subtitle = if (name != null || stop == null) {
                        null
                    } else {
                        val stopLabel = stop.name
                        // Lines are looked up for the current time in whole epoch seconds,
                        // truncated to Int.
                        val arrivals = database.getActiveLinesOnDays(
                            favorite.nativeRouteIds,
                            (System.currentTimeMillis() / 1000L).toInt()
                        )

                        if (arrivals.isEmpty()) {
                            stopLabel + " " + context.getString(R.string.region_search_arrivals_suffix)
                        } else {
                            val lines = LineGroups.groupLines(
                                database,
                                arrivals as Array<RouteLine>,
                                stop
                            )
                            val activeLines = lines.byLine.entries
                                .filter { entry -> !lines.hideInactive || !(entry.value as LineStatus).inactive }
                                .associate { entry -> entry.key to entry.value }

                            // If filtering removed every line, the stop label is shown with the
                            // favorites label in parentheses instead.
                            if (activeLines.keys.isNotEmpty()) {
                                stopLabel + " \u25b6 " + activeLines.keys.joinToString(", ")
                            } else {
                                "$stopLabel (${context.getString(R.string.favorites_list_item_label)})"
                            }
                        }
                    }
                    title = name
                    flags = 34
                }

                favorite is DepartureContent -> {
                    val stopArray = database.getStopsByIds(favorite.stopIds)
                    // Null entries from getStopsByIds are skipped, so the branch below depends on
                    // how many stops were actually found.
                    val stops = mutableListOf<NativeStop>()
                    for (stop in stopArray) {
                        if (stop != null) {
                            stops += stop
                        }
                    }
                    routes = null

                    if (stops.size > 1) {
                        icon = R.drawable.ic_stop_icon_alt
                        // Duplicate names are merged: stops named A, A and B give the title "A,
                        // B", while the plural subtitle still counts 3 stops.
                        title = name ?: stops
                            .map { it.name }
                            .toSet()
                            .joinToString(", ")
                        subtitle = if (name == null) {
                            context.resources.getQuantityString(
                                R.plurals.list_items_description,
                                stops.size,
                                stops.size
                            )
                        } else {
                            null
                        }
                        flags = 38
                    } else if (stops.size == 1) {
                        icon = R.drawable.ic_stop_icon
                        title = name ?: stops.first().name
                        subtitle = if (name == null) {
                            stops.first().combinedDescription.takeIf { text ->
                                !text.isBlank()
                            }
                        } else {
                            null
                        }
                        flags = 38
                    } else {
                        icon = R.drawable.ic_stop_icon
                        title = name ?: context.getString(R.string.region_search_title_a)
                        subtitle = null
                        flags = 54
                    }
                }

                favorite is TripFavorite -> {
                    icon = R.drawable.ic_screen_label_icon_2
                    routes = null
                    // Without a name the title reads origin ▶ destination, each side formatted by
                    // PlaceFormatter with its from or to string.
                    title = name ?: run {
                        val departureTime = PlaceFormatter.describe(
                            context,
                            favorite.origin,
                            R.string.place_description_from
                        )
                        val arrivalTime = PlaceFormatter.describe(
                            context,
                            favorite.destination,
                            R.string.place_description_to
                        )
                        departureTime + " \u25b6 " + arrivalTime
                    }
                    subtitle = null
                    flags = 54
                }

                favorite is MobilityStationFavorite -> {
                    val waitingTimeMode = favorite.mobilityStationBrand
                    icon = ClassifierKt.iconFor(waitingTimeMode, false)
                    routes = null
                    title = name ?: favorite.mobilityStationName
                    subtitle = context.getString(ClassifierKt.labelFor(waitingTimeMode))
                    flags = 36
                }

                favorite is RouteSearchFavorite -> {
                    icon = R.drawable.ic_favorite_route_search
                    routes = null
                    title = name ?: context.getString(R.string.region_search_title_b)
                    subtitle = null
                    flags = 22
                }

                favorite is GroupFavorite -> {
                    icon = null
                    routes = null
                    title = name ?: context.getString(R.string.region_search_title_a)
                    subtitle = null
                    flags = 55
                }

                favorite is StopSearchFavorite -> {
                    icon = R.drawable.ic_favorite_search
                    routes = null
                    title = name ?: run {
                        // Any mode other than "nearby" gets the stop title.
                        if (favorite.mode == "nearby") {
                            context.getString(R.string.widget_title_favorites)
                        } else {
                            context.getString(R.string.widget_title_stop)
                        }
                    }
                    // A filter of bus becomes the subtitle *bus*; a null filter leaves no
                    // subtitle.
                    subtitle = favorite.filter?.let { description ->
                        "*$description*"
                    }
                    flags = 38
                }

                favorite is TextFavorite -> {
                    icon = R.drawable.ic_favorite_search
                    routes = null
                    title = name ?: context.getString(R.string.region_search_route_title)
                    // Same asterisk wrapping as the stop search subtitle, applied to the
                    // description.
                    subtitle = favorite.description?.let { description ->
                        "*$description*"
                    }
                    flags = 38
                }

                else -> {
                    icon = null
                    routes = null
                    // Any other favorite type falls back to its type string as the title.
                    title = name ?: favorite.getType()
                    subtitle = null
                    flags = 55
                }
            }

            // Routes are copied into an ArrayList; a null list stays null.
            Pair(
                favorite,
                FavoriteRowUi(icon, routes?.let { ArrayList(it) }, title, subtitle, flags)
            )
        }

        // Rows are copied into an ArrayList and published together with the same sources list that
        // was passed in.
        resultsState.value = LoadedState(regionId, info, ArrayList(targets), sources)
    }
}
