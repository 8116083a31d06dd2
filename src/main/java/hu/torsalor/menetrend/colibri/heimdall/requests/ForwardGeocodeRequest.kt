/*
 * Holds a request body with a required address string plus an optional session id, bounds string
 * and telemetry, each tied to a snake_case JSON key.
 */
package hu.torsalor.menetrend.colibri.heimdall.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.heimdall.model.Telemetry

@JsonClass(generateAdapter = true)
data class ForwardGeocodeRequest(
        @Json(name = "session_id") val sessionId: String?,
        @Json(name = "address") val address: String,
        @Json(name = "bounds") val bounds: String?,
        @Json(name = "telemetry") val telemetry: Telemetry?
)
