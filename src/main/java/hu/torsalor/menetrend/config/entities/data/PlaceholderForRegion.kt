/*
 * Moshi-mapped model for a region placeholder, holding one localized URL read from the "url" key.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
data class PlaceholderForRegion(
    @Json(name = "url") val url: LocalizedString
)
