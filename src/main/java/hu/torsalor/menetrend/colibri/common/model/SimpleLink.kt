package hu.torsalor.menetrend.colibri.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString as LocalizedText

/**
 * url is required even though it follows the optional name.
 */
@JsonClass(generateAdapter = true)
data class SimpleLink(
    @Json(name = "name") val name: LocalizedText? = null,
    @Json(name = "url") val url: LocalizedText
)
