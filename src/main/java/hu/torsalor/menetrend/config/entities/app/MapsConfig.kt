/*
 * Describes the maps configuration that is read from JSON: a single MapLibre block under the key
 * "mapbox". The block holds four style URLs, for normal and static maps in light and dark
 * variants, plus an optional list of localized attributions.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
public data class MapsConfig(@Json(name = "mapbox") val maplibre: MapLibreConfig) {

    /**
     * Only attributions has a default, so JSON may leave it out; a missing style entry makes the
     * adapter throw instead.
     */
    @JsonClass(generateAdapter = true)
    public data class MapLibreConfig(
        @Json(name = "normal_light") val normalLight: MapLibreStyleConfig,
        @Json(name = "normal_dark") val normalDark: MapLibreStyleConfig,
        @Json(name = "static_light") val staticLight: MapLibreStyleConfig,
        @Json(name = "static_dark") val staticDark: MapLibreStyleConfig,
        @Json(name = "attributions") val attributions: List<Attribution>? = null,
    )

    @JsonClass(generateAdapter = true)
    public class MapLibreStyleConfig(
        @Json(name = "style_url") val styleUrl: String,
    )

    @JsonClass(generateAdapter = true)
    public data class Attribution(
        @Json(name = "id") val id: String,
        @Json(name = "text") val text: LocalizedString,
        @Json(name = "url") val url: LocalizedString? = null,
    )
}
