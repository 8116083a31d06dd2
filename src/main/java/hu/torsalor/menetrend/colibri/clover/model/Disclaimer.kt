/*
 * Holds a localized disclaimer message with an optional localized link, read from JSON.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@JsonClass(generateAdapter = true)
data class Disclaimer(
    val message: LocalizedString,
    val url: LocalizedString? = null,
)
