/*
 * Holds the app-wide remote configuration that Moshi builds through AppConfigJsonAdapter, and
 * decides whether it can be used. isValid needs version 21 or higher, a non-empty AdMob publisher
 * ID and ad unit list, and Huawei ad units only when a Huawei section exists. It also needs all
 * four MapLibre style URLs, plus the Colibri base URL and API key. The iap and announcement
 * sections may be absent from the JSON and then default to null.
 */
package hu.torsalor.menetrend.config.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import hu.torsalor.menetrend.config.entities.app.AboutConfig
import hu.torsalor.menetrend.config.entities.app.AdsConfig
import hu.torsalor.menetrend.config.entities.app.ColibriConfig
import hu.torsalor.menetrend.config.entities.app.IapConfig
import hu.torsalor.menetrend.config.entities.app.MapsConfig
import hu.torsalor.menetrend.config.entities.app.OverlayConfig

import hu.torsalor.menetrend.config.entities.Validatable

@JsonClass(generateAdapter = true)
data class AppConfig(
    @Json(name = "version") val version: Int,

    @Json(name = "about") val aboutConfig: AboutConfig,
    @Json(name = "ads") val ads: AdsConfig,
    @Json(name = "iap") val iap: IapConfig? = null,
    @Json(name = "announcement") val announcement: OverlayConfig? = null,
    @Json(name = "maps") val maps: MapsConfig,

    @Json(name = "colibri") val colibri: ColibriConfig
) : Validatable {
    // Configs below version 21 are rejected
    override fun isValid(): Boolean =
        version >= 21 &&
                ads.admob.run { publisherId.isNotEmpty() && adUnitIds.isNotEmpty() } &&
                ads.huawei?.run { adUnitIds.isNotEmpty() } ?: true &&
                maps.maplibre.run {
                    // All four style variants, normal and static in light and dark, must have a
                    // non-empty URL, so a single empty string fails the whole config.
                    normalLight.styleUrl.isNotEmpty() &&
                            normalDark.styleUrl.isNotEmpty() &&
                            staticLight.styleUrl.isNotEmpty() &&
                            staticDark.styleUrl.isNotEmpty()
                } &&
                colibri.baseApiUrl.isNotEmpty() &&
                colibri.apiKey.isNotEmpty()
}
