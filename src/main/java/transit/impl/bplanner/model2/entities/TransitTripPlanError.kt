/*
 * Carries an error's optional message and an optional list under the key missing; both are null
 * when absent.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitTripPlanError(
    @Json(name = "message") val message: String? = null,
    @Json(name = "missing") val missing: List<String>? = null,
)
