/*
 * Holds one route's schedule, with a required routeId and directions list and an optional alertIds
 * list that defaults to null.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitScheduleRoute(
    @Json(name = "routeId") val routeId: String,
    @Json(name = "alertIds")
    val alertIds: List<String>? = null,
    @Json(name = "directions")
    val directions: List<TransitRouteScheduleForDirection>
)
