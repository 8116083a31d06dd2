package unnamed

import android.content.Context
import android.content.Intent
import android.widget.Toast
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.ui.navigation.NavigationActivity
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.maplibre.geojson.model.Point
import org.maplibre.navigation.core.models.DirectionsRoute
import org.maplibre.navigation.core.models.RouteOptions

/**
 * The navigation dialog's start (ClickAction case 5): loads the dialog's trip by its id from the current region's
 * trip API (trip details), makes its stops' coordinates (from the answer's stop references) the route and the time
 * from its first stop to its last the route's duration, stores the route where NavigationActivity reads it
 * ("route_json" in the "navigation" preferences) and opens that screen.
 * A failed load (no trip API for the region, a network or server error) is told with the load error's text and
 * nothing is stored.
 */
class StartNavigationTask(
    private val state: PurchaseState,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = AdEventFactory.getAppContext()
        val tripId = state.tripId
        val client = TripApiClient.instances[App.instance.getCurrentRegionId()] as TripApiClient?
        val result = withContext(Dispatchers.IO) {
            client?.tripDetails(state, ApiConversions.tripToRemoteId(tripId), tripId.serviceDate, null)
        }
        if (result !is TripApiSuccess) {
            val code = if (result is ApiError) TransitRequestHandler.toErrorResponse(result).errorCode else 1000
            Toast.makeText(context, ObjectEncoderBase.getStringForCode(context.resources, code, false), Toast.LENGTH_SHORT).show()
            return
        }
        val trip = result.body as TripDetails
        val points = trip.entry.stopTimes.mapNotNull { trip.references.stops[it.stopId] }.map { Point(it.longitude, it.latitude) }
        val times = trip.entry.stopTimes.mapNotNull { it.arrivalTime ?: it.departureTime }
        val route = DirectionsRoute(RouteOptions(points), Locale.getDefault().toLanguageTag(),
            ((times.maxOrNull() ?: 0L) - (times.minOrNull() ?: 0L)).toDouble())
        context.getSharedPreferences("navigation", Context.MODE_PRIVATE).edit()
            .putString("route_json", (JsonHolder.value.value as Json).encodeToString(DirectionsRoute.serializer(), route))
            .apply()
        context.startActivity(Intent(context, NavigationActivity::class.java)
            .putExtra("navigation_launched", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
