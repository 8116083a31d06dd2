/*
 * Describes a vehicle layout as an optional asset string and a required list of cars, each with a
 * number and optional door count.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitVehicleLayout(
    @Json(name = "asset")
    val asset: String?,
    @Json(name = "cars")
    val cars: List<CarLayout>
) {

    @JsonClass(generateAdapter = true)
    data class CarLayout(
        @Json(name = "number")
        val number: Int,
        @Json(name = "doors")
        val doors: Int? = null
    )

}
