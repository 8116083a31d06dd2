/*
 * Describes one schedule group, used as a map value in TransitRouteScheduleForDirection; groupId
 * is required, and headsign and description default to null.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitScheduleGroup(
    @Json(name = "groupId")
    val groupId: String,
    @Json(name = "headsign")
    val headsign: String? = null,
    @Json(name = "description")
    val description: String? = null
)
