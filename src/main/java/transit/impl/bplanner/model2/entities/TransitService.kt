/*
 * Moshi model for a transit service: id is required, while icon, emoji and name default to null
 * when absent.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitService(
    @Json(name = "id")
    val id: String,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "emoji")
    val emoji: String? = null,
    @Json(name = "name")
    val name: LocalizedString? = null)
