/*
 * Request body carrying a station id, a device id, a subscription type string and an integer
 * threshold, written under snake_case JSON keys.
 */
package hu.torsalor.menetrend.colibri.clover.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateMobilityStationSubscriptionRequest(
    @Json(name = "id") val stationId: Long,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "subscription_type") val subscriptionType: String,
    @Json(name = "threshold") val threshold: Int,
)
