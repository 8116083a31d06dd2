/*
 * Holds the detailed view of one trip: service date, vehicle, polyline, alert ids, stop times,
 * booking details and custom fields. Only tripId and stopTimes lack defaults, so both must be
 * present.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.impl.bplanner.adapter.RawJson

/**
 * The JSON key customFields fills customProperties, which becomes an empty list rather than null
 * when absent.
 */
@JsonClass(generateAdapter = true)
data class TransitTripDetails(
    @Json(name = "tripId") val tripId: String,
    @Json(name = "serviceDate") val serviceDate: String? = null,
    @Json(name = "vehicle") val vehicle: TransitVehicle? = null,
	@Json(name = "polyline") val polyline: TransitPolyline? = null,
    @Json(name = "alertIds") val alertIds: List<String>? = null,
    @Json(name = "stopTimes") val stopTimes: List<TransitStopTime>,
    @Json(name = "bookingDetails") val bookingDetails: TransitBookingDetails? = null,
    @Json(name = "customFields") val customProperties: List<TransitCustomField> = emptyList(),
    @Json(name = "predictedVehicle") @RawJson val predictedVehicle: String? = null,
)
