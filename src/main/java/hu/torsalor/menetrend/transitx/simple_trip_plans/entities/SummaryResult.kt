/*
 * Holds a response with version, status, message, time and an optional list of Summary entries.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so JSON that omits any of them can still be read.
 */
@JsonClass(generateAdapter = true)
public data class SummaryResult(
    @Json(name = "version")
    public val version: Int = 1,
    @Json(name = "success")
    public val success: Boolean = false,
    @Json(name = "message")
    public val message: String? = null,
    @Json(name = "currentTime")
    public val currentTime: Long = 0L,
    @Json(name = "results")
    public val results: List<Summary>? = null,
)
