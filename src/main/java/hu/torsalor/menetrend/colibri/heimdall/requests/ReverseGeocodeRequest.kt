/*
 * Holds a request body with required latitude and longitude doubles plus an optional session id
 * and telemetry, each tied to its JSON key.
 */
package hu.torsalor.menetrend.colibri.heimdall.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.heimdall.model.Telemetry

@JsonClass(generateAdapter = true)
data class ReverseGeocodeRequest(
        @Json(name = "session_id") val sessionId: String?,
        @Json(name = "lat") val lat: Double,
        @Json(name = "lon") val lon: Double,
        @Json(name = "telemetry") val telemetry: Telemetry?
)
