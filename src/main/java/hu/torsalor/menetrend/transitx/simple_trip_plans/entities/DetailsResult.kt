/*
 * Carries one details response. Every property has a default, so version becomes 1, success false
 * and currentTime 0 when the JSON leaves them out.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsResult(
    @Json(name = "version") val version: Int = 1,
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String? = null,
    @Json(name = "currentTime") val currentTime: Long = 0L,
    @Json(name = "result") val result: TripPlanDetails? = null,
)
