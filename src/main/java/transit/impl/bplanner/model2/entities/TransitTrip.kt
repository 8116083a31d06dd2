/*
 * Holds one trip as read from JSON by Moshi; only id is required, the two accessibility flags
 * default to false and the other fields to null when absent.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitTrip(
    @Json(name = "id") val id: String,
    @Json(name = "routeId") val routeId: String? = null,
    @Json(name = "bikesAllowed") val bikesAllowed: Boolean = false,
    @Json(name = "wheelchairAccessible") val wheelchairAccessible: Boolean = false,
    @Json(name = "firstDoorBoarding") val firstDoorBoarding: Boolean? = null,
    @Json(name = "tripHeadsign") val tripHeadsign: String? = null,
)
