package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every flag is nullable. A missing key and an explicit JSON null both give null, not false.
 */
@JsonClass(generateAdapter = true)
data class ExperimentsConfig(
    @Json(name = "schedules_banner") val schedulesBanner: Boolean?,
    @Json(name = "schedules_banner_2") val schedulesBanner2: Boolean?,
    @Json(name = "trip_details_banner") val tripDetailsBanner: Boolean?,
    @Json(name = "mobility_station_details_banner") val mobilityStationDetailsBanner: Boolean?,
    // MainActivity drops the bottom banner on the stop details screen when this is true.
    @Json(name = "stop_details_banner") val stopDetailsBanner: Boolean? = null,
    // AdManager: standard 320x50/320x100 main banners and a 300x250 large slot instead of adaptive sizes.
    @Json(name = "standard_size_main_banners") val standardSizeMainBanners: Boolean? = null,
    @Json(name = "standard_size_large_banners") val standardSizeLargeBanners: Boolean? = null,
    // MainActivity drops the bottom banner on the vehicle details screen when this is true.
    @Json(name = "mobility_vehicle_details_banner") @JvmField val hideOnVehicleDetails: Boolean? = null
)
