/*
 * Holds optional settings for other APIs; simple_trip_plans defaults to null when absent, while
 * its nested object requires both a server URL and a key.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherApisConfig(
    @Json(name = "simple_trip_plans")
    val simpleTripPlans: SimpleTripPlansExtension? = null
) {
    @JsonClass(generateAdapter = true)
    data class SimpleTripPlansExtension(
        @Json(name = "api_server_url")
        val apiServerUrl: String,
        @Json(name = "api_key")
        val apiKey: String,
    )
}
