/*
 * Moshi model for a link whose url is required and whose display name defaults to null.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitSimpleLink(
    @Json(name = "name")
    val name: LocalizedString? = null,
    @Json(name = "url")
    val url: LocalizedString)
