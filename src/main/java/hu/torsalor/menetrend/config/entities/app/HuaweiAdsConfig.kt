/*
 * Holds a required map of string keys to string values, read from ad_unit_ids.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HuaweiAdsConfig(
    @Json(name = "ad_unit_ids") val adUnitIds: Map<String, String>
)
