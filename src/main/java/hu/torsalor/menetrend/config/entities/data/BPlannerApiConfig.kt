/*
 * Holds API settings: a required base URL, an optional key and app version, and request limits
 * whose defaults apply when the JSON omits them.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BPlannerApiConfig(
    @Json(name = "base_api_url")
    val baseApiUrl: String,
    @Json(name = "api_key")
    val apiKey: String? = null,
    @Json(name = "app_version")
    val appVersion: String? = null,
    @Json(name = "limits")
    val limits: Limits = Limits()
) {
  @JsonClass(generateAdapter = true)
  data class Limits(
      @Json(name = "arrivals_and_departures")
      val arrivalsAndDepartures: ArrivalsAndDepartures = ArrivalsAndDepartures()
  ) {
    /**
     * The defaults are 1000 for maxLimit and 60 * 24 = 1440 for maxMinutes, and Limits() uses them
     * when arrivals_and_departures is absent.
     */
    @JsonClass(generateAdapter = true)
    data class ArrivalsAndDepartures(
        @Json(name = "max_limit")
        val maxLimit: Int = 1000,
        @Json(name = "max_minutes")
        val maxMinutes: Int = 60 * 24
    )
  }
}
