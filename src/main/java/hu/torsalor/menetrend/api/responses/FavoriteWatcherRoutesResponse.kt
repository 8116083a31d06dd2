/*
 * Models a reply whose routes array is required and holds RouteInfo entries.
 */
package hu.torsalor.menetrend.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.api.entities.RouteInfo

@JsonClass(generateAdapter = true)
data class FavoriteWatcherRoutesResponse(
    @Json(name = "routes") val routes: List<RouteInfo>,
)
