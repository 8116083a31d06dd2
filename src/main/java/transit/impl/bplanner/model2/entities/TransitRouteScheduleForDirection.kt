/*
 * Pairs a map of schedule groups, keyed by string, with the list of stop times for one direction;
 * both are required in JSON.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitRouteScheduleForDirection(
    @Json(name = "groups")
    val groups: Map<String, TransitScheduleGroup>,
    @Json(name = "stopTimes")
    val stopTimes: List<TransitScheduleStopTime>
)
