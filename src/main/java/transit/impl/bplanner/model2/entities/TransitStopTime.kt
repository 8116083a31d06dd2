/*
 * A Moshi-mapped stop time. Only stopId, stopHeadsign and firstDoorBoarding have defaults. The
 * JSON keys arrivalTime and departureTime fill scheduledArrivalTime and scheduledDepartureTime.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitStopTime(
    @Json(name = "stopId") val stopId: String? = null,
    @Json(name = "stopHeadsign") val stopHeadsign: String? = null,
    @Json(name = "arrivalTime") val scheduledArrivalTime: Long?,
    @Json(name = "departureTime") val scheduledDepartureTime: Long?,
    @Json(name = "predictedArrivalTime") val predictedArrivalTime: Long?,
    @Json(name = "predictedDepartureTime") val predictedDepartureTime: Long?,
    @Json(name = "firstDoorBoarding") val firstDoorBoarding: Boolean? = null,
    @Json(name = "pickupType") val pickupType: Int?,
    @Json(name = "dropOffType") val dropOffType: Int?
)
