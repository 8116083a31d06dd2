/*
 * Moshi model for a stop: id is required, lat and lon default to 0.0, and name defaults to null.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitStop(
    @Json(name = "id")
    val id: String,

    @Json(name = "lat")
    val lat: Double = 0.0,

    @Json(name = "lon")
    val lon: Double = 0.0,

    @Json(name = "name")
    val name: String? = null,
)
