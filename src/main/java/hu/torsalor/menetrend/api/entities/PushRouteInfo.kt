package hu.torsalor.menetrend.api.entities

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushRouteInfo(
    @Json(name = "n") val name: String,
    @Json(name = "ct") val _textColor: String,
    @Json(name = "cb") val _badgeColor: String,
) {
    /**
     * The colors are derived once at construction. They are declared in the body, so equals and
     * copy ignore them.
     */
    val textColorArgb: Int = parseColorOrNull(_textColor) ?: Color.BLACK
    /**
     * A malformed badge color falls back to this ARGB constant instead of throwing.
     */
    val badgeColorArgb: Int = parseColorOrNull(_badgeColor) ?: 0xFCCCCCCC.toInt()
}

// Parses a hex color given without the leading '#', or returns null if it is malformed
private fun parseColorOrNull(hex: String): Int? =
    try {
        // The wire value carries no leading '#', so one is added before parsing.
        Color.parseColor("#$hex")
    } catch (e: IllegalArgumentException) {
        null
    }
