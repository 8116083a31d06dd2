/*
 * Immutable request body holding a station id and a device id, serialized under the keys id and
 * device_id.
 */
package hu.torsalor.menetrend.colibri.clover.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeleteMobilityStationSubscriptionRequest(
    @Json(name = "id") val stationId: Long,
    @Json(name = "device_id") val deviceId: String,
)
