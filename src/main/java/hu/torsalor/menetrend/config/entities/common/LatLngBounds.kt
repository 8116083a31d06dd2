package hu.torsalor.menetrend.config.entities.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A region's service area: the box its stops lie in.
 */
@JsonClass(generateAdapter = true)
data class LatLngBounds(
    @Json(name = "min_lat") val minLat: Double,
    @Json(name = "min_lon") val minLon: Double,
    @Json(name = "max_lat") val maxLat: Double,
    @Json(name = "max_lon") val maxLon: Double,
)
