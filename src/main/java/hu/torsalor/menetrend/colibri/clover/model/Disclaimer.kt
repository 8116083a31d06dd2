package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonClass
import localization.LocalizedText

/**
 * url may be absent from the JSON; it then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class Disclaimer(
    val message: LocalizedText,
    val url: LocalizedText? = null,
)
