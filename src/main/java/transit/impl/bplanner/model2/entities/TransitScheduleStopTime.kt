/*
 * Holds one stop time of a trip, with a Moshi-generated adapter. The JSON keys arrivalTime and
 * departureTime map to the properties scheduledArrivalTime and scheduledDepartureTime. tripId,
 * serviceDate and groupIds are non-null with no default. wheelchairAccessible defaults to false.
 * stopId, stopHeadsign, firstDoorBoarding, suffix and mayRequireBooking default to null. The four
 * time values are nullable and have no default.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitScheduleStopTime(
    @Json(name = "stopId") val stopId: String? = null,
    @Json(name = "stopHeadsign") val stopHeadsign: String? = null,
    @Json(name = "arrivalTime")
    val scheduledArrivalTime: Long?,
    @Json(name = "departureTime")
    val scheduledDepartureTime: Long?,
    @Json(name = "predictedArrivalTime")
    val predictedArrivalTime: Long?,
    @Json(name = "predictedDepartureTime")
    val predictedDepartureTime: Long?,
    @Json(name = "firstDoorBoarding") val firstDoorBoarding: Boolean? = null,
    @Json(name = "suffix") val suffix: String? = null,
    @Json(name = "mayRequireBooking") val mayRequireBooking: Boolean? = null,
    @Json(name = "tripId") val tripId: String,
    @Json(name = "serviceDate") val serviceDate: String,
    @Json(name = "wheelchairAccessible") val wheelchairAccessible: Boolean = false,
    @Json(name = "groupIds") val groupIds: List<String>
)
