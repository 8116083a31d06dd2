/*
 * Holds one region's configuration as parsed from JSON: the feed id, service area and map
 * position, plus a name simplifier, theme, features, information settings and optional transit API
 * and banner, which fall back to defaults when absent.
 */
package hu.torsalor.menetrend.config.entities.data

import hu.torsalor.menetrend.config.entities.common.LatLngBounds
import hu.torsalor.menetrend.config.entities.common.LatLngZoom
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter marks the class for Moshi's generated DataForRegionJsonAdapter, whose mask bits
 * follow the order of these constructor parameters.
 */
@JsonClass(generateAdapter = true)
class DataForRegion(
    @Json(name = "default_feed_id") val defaultFeedId: String,
    @Json(name = "default_name_simplifier") val defaultNameSimplifier: String = "default",
    @Json(name = "default_service_area") val defaultServiceArea: LatLngBounds,
    @Json(name = "default_map_position") val defaultMapPosition: LatLngZoom,
    @Json(name = "theme") val theme: ThemeForRegion = ThemeForRegion(),
    @Json(name = "features") val features: FeaturesForRegion = FeaturesForRegion(),
    @Json(name = "transit_api") val transitApi: BPlannerApiConfig? = null,
    @Json(name = "information_config") val informationConfig: InformationConfig = InformationConfig(),
    @Json(name = "announcement_banner") val announcementBanner: BannerConfig? = null
) {
    /** The region's other APIs (the walk/bike planner's simple_trip_plans); read after construction by the adapter. */
    @Json(name = "other_apis") var otherApis: OtherApisConfig = OtherApisConfig()
}
