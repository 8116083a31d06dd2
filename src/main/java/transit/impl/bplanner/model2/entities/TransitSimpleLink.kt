package transit.impl.bplanner.model2.entities

import oh.Json
import oh.JsonClass
import qx.TextValue

/**
 * url is required and has no default. Only name may be absent.
 */
@JsonClass(generateAdapter = true)
data class TransitSimpleLink(
    @Json(name = "name")
    val name: TextValue? = null,
    @Json(name = "url")
    val url: TextValue)
