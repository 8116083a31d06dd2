package unnamed

import java.util.Locale
import transit.model.Place
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.Summary
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SummaryResult

/** What the walk/bike planner offers for one mode (CoroutineTask case 13): a route leg, or none. */
sealed class RouteOption

/** The mode has a route: its leg of the plan. */
class AvailableRouteOption(val leg: Summary) : RouteOption()

/** The mode has no route (the plan has no leg of it, or that leg failed). */
class NoRouteOption private constructor() : RouteOption() {
    companion object {
        @JvmField
        val instance = NoRouteOption()
    }
}

/** The mode's route is being searched (TripSearchHandler.start resets both modes to it; the label shows progress). */
object EmptyData : RouteOption()

/** How places are named in queries and labels. */
object PlaceFormatter {
    /**
     * A place's name as a favourite's label shows it: its own name when it has one that isn't
     * generated, else the label for its role (fallback, e.g. the trip's start or destination).
     */
    @JvmStatic
    fun describe(context: android.content.Context, place: Place, fallback: Int): String {
        val name = place.name
        return if (place.hasNonGeneratedName() && !name.isNullOrBlank()) name else context.getString(fallback)
    }

    /** A place as the route planner's query names it: "latitude,longitude" with six decimals. */
    @JvmStatic
    fun toQuery(place: Place): String = String.format(Locale.ENGLISH, "%.6f,%.6f", place.latitude, place.longitude)
}

/** The walk/bike route search (CoroutineTask case 13) under the names the case reads: a search runs (active). */
var TripSearchHandler.loading: Boolean
    get() = active
    set(value) {
        active = value
    }

/** The search's last plan (results). */
var TripSearchHandler.plan: SummaryResult?
    get() = results
    set(value) {
        results = value
    }

/** The planner API configuration the search runs with (its callbacks). */
val TripSearchHandler.api get() = callbacks

/**
 * The walk/bike route screen's load (PresetViewModel.loadPresets): the itinerary of the screen's
 * mode between the trip's two ends (the screen's request, ItineraryMapArgs, as the view model's
 * saved state holds the fragment's arguments), with the chosen preset for a bicycle, from the
 * region's walk/bike planner (config). The itinerary goes to errorState, which the screen draws
 * (null when the planner has none); a failed call shows as the load's error. A region without a
 * planner never fetches, and the loading state stays on.
 */
class PresetLoadTask(
    private val config: hu.torsalor.menetrend.config.entities.data.OtherApisConfig.SimpleTripPlansExtension?,
    private val viewModel: PresetViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val api = config ?: return
        val bytes = viewModel.savedState.get("screen_request") as? ByteArray ?: return
        val args = DistanceUtils.fromBundle(android.os.Bundle().apply { putByteArray("screen_request", bytes) }) as? ItineraryMapArgs ?: return
        val preset = if (viewModel.isBicycle) (viewModel.selectedPreset.value as RoutePreset?)?.id else null
        val result = ApiClient.execute {
            WalkBikePlanner.service.details(
                WalkBikePlanner.endpoint(api, "details"), args.origin.toQuery(), args.destination.toQuery(), viewModel.profile.mode, preset, api.apiKey,
            )
        }
        if (result is ApiSuccess) {
            viewModel.errorState.value = result.value.result?.itinerary
            viewModel.loadingState.showContent()
        } else {
            viewModel.loadingState.setError(result)
        }
    }

    private fun transit.model.Location.toQuery(): String = String.format(Locale.ENGLISH, "%.6f,%.6f", latitude, longitude)
}
