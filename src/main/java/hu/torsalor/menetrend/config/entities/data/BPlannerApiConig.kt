/*
 * Declares the JSON shape of a configuration for an API client. Each field maps to a snake_case
 * key, and the nested Limits tree supplies caps whose defaults apply when their keys are absent.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only baseApiUrl and supportedFeedIds lack defaults, so JSON missing either of them cannot be
 * read into this class.
 */
@JsonClass(generateAdapter = true)
class BPlannerApiConig(
        @Json(name = "base_api_url")
        val baseApiUrl: String,

        @Json(name = "api_key")
        var apiKey: String? = null,

        @Json(name = "app_version")
        var appVersion: String? = null,

        @Json(name = "supported_feed_ids")
        var supportedFeedIds: List<String>,

        @Json(name = "advertise_feed_ids")
        var advertiseFeedIds: Boolean = true,

        @Json(name = "enforce_feed_ids")
        var enforceFeedIds: Boolean = false,

        @Json(name = "benchmark_url")
        var benchmarkUrl: String? = null,

        @Json(name = "limits")
        var limits: Limits = Limits()
) {
    @JsonClass(generateAdapter = true)
    data class Limits(
            @Json(name = "arrivals_and_departures")
            val arrivalsAndDepartures: ArrivalsAndDepartures = ArrivalsAndDepartures()
    ) {
        /**
         * maxMinutes defaults to 24 * 60 = 1440, one day.
         */
        @JsonClass(generateAdapter = true)
        data class ArrivalsAndDepartures(
                @Json(name = "max_limit")
                val maxLimit: Int = 200,

                @Json(name = "max_minutes")
                val maxMinutes: Int = 24 * 60
        )
    }
}
