/*
 * A Moshi-mapped value with a required section and optional car, door and target. target is read
 * from the JSON key "for".
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitTransferDoorInfo(
    @Json(name = "section") val section: String,
    @Json(name = "car") val car: Int? = null,
    @Json(name = "door") val door: Int? = null,
    @Json(name = "for") val target: String? = null
)
