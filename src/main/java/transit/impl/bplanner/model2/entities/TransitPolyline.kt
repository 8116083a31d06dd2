/*
 * Holds a required points string mapped from the JSON key points.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitPolyline(
	@Json(name = "points") val points: String
)
