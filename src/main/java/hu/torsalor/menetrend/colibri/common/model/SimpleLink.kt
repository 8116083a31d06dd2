/*
 * Pairs a required localized URL with an optional localized display name, decoded from JSON.
 */
package hu.torsalor.menetrend.colibri.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleLink(
    @Json(name = "name") val name: LocalizedString? = null,
    @Json(name = "url") val url: LocalizedString
)
