/*
 * Holds the API base URL and key read from JSON; both keys are required and non-null.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ColibriConfig(
    @Json(name = "base_api_url") public val baseApiUrl: String,
    @Json(name = "api_key") public val apiKey: String,
)
