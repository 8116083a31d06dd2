/*
 * Holds a latitude and longitude pair, each 0.0 when its JSON key is absent.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitLocation(
	@Json(name = "lat") val lat: Double = 0.0,
	@Json(name = "lon") val lon: Double = 0.0
)
