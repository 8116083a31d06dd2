/*
 * Holds one transit route read from JSON: id is required, while the six name, description, colour
 * and agency fields default to null when their keys are absent.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitRoute(
    @Json(name = "id")
    val id: String,
    @Json(name = "shortName")
    val shortName: String? = null,
    @Json(name = "longName")
    val longName: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "textColor")
    val textColor: String? = null,
    @Json(name = "agencyId")
    val agencyId: String? = null
)
