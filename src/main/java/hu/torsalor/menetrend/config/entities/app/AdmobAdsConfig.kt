/*
 * Ad settings read from JSON: a required publisher ID and unit-ID map, plus an optional app ID.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AdmobAdsConfig(
    @Json(name = "publisher_id") public val publisherId: String,
    @Json(name = "app_id") public val appId: String?,
    @Json(name = "ad_unit_ids") public val adUnitIds: Map<String, String>,
)
