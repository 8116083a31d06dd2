package hu.torsalor.menetrend.config.entities.common

import com.squareup.moshi.JsonClass

/**
 * A map position: its centre and zoom level.
 */
@JsonClass(generateAdapter = true)
data class LatLngZoom(
    val latitude: Double,
    val longitude: Double,
    val zoom: Double,
)
