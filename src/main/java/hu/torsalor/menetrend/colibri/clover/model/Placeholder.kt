/*
 * Holds a localized message and an optional localized url, and url becomes null when the JSON
 * omits it.
 */
package hu.torsalor.menetrend.colibri.clover.model

import hu.torsalor.menetrend.colibri.common.model.LocalizedString

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Placeholder(
    val message: LocalizedString,
    val url: LocalizedString? = null
)
