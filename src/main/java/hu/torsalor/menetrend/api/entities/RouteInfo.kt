/*
 * Describes a route with an id, a name, an optional description and hex colors written without
 * '#'.
 */
package hu.torsalor.menetrend.api.entities

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteInfo(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "text_color") val _textColor: String,
    @Json(name = "badge_color") val _badgeColor: String,
) {
    /**
     * Unlike PushRouteInfo, a malformed color throws IllegalArgumentException from parseColor
     * during construction, with no fallback.
     */
    val textColorArgb: Int = Color.parseColor("#$_textColor")
    val badgeColorArgb: Int = Color.parseColor("#$_badgeColor")
}
