/*
 * Pairs emitted and saved amounts as non-nullable doubles with no defaults, so both keys must be
 * present in the JSON.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitCO2Data(
    @Json(name = "emitted")
    val emitted: Double,

    @Json(name = "saved")
    val saved: Double
)
