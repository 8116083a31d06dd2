package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Which of the app's features a region's data supports; a region that says nothing supports none.
 */
@JsonClass(generateAdapter = true)
data class FeaturesForRegion(
    @Json(name = "has_day_info") val hasDayInfo: Boolean = false,
    @Json(name = "has_wheelchair_data") val hasWheelchairData: Boolean = false,
    @Json(name = "has_realtime_data") val hasRealtimeData: Boolean = false,
    @Json(name = "has_bike_rental_data") val hasBikeRentalData: Boolean = false,
    @Json(name = "has_regional_data") val hasRegionalData: Boolean = false,
    @Json(name = "has_vehicles") val hasVehicles: Boolean = false,
    @Json(name = "has_favorite_watcher") val hasFavoriteWatcher: Boolean = false,
)
