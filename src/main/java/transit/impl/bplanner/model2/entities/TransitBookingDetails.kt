/*
 * Wraps an optional booking link, which is null when the JSON object has no link key.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitBookingDetails(
    @Json(name = "link")
    val link: TransitSimpleLink? = null
)
