/*
 * A request body pairing one device id with a list of route ids, written under snake_case keys.
 */
package hu.torsalor.menetrend.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteWatcherSubscriptionsRequest(
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "route_ids") val routeIds: List<String>
)
