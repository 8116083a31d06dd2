package hu.torsalor.menetrend.colibri.heimdall.model

import com.squareup.moshi.JsonClass

/**
 * code must be present and non-null when parsed; text may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class Notice(
    val code: String,
    val text: String?,
)
