/*
 * Pairs a trip plan's origin and destination stops with its itineraries; all three fields are
 * required.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitTripPlan(
    @Json(name = "from") val from: TransitTripPlanStop,
    @Json(name = "to") val to: TransitTripPlanStop,
    @Json(name = "itineraries") val itineraries: List<TransitTripPlanItinerary>,
)
