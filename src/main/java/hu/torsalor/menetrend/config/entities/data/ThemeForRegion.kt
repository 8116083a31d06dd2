/*
 * Holds a region's theme colors as hex strings, and gives every property a default so that JSON
 * missing any key still produces a complete theme.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class, and it fills in omitted keys from the defaults
 * below, such as the fixed list of 16 pastel hex strings.
 */
@JsonClass(generateAdapter = true)
class ThemeForRegion(
        @Json(name = "primary_color") val primaryColor: String = "#2196f3",
        @Json(name = "primary_dark_color") val primaryDarkColor: String = "#1976d2",
        @Json(name = "accent_color") val accentColor: String = "#4caf50",
        @Json(name = "preferred_pastel_colors") val preferredPastelColors: List<String> =
                listOf("#202020", "#669900", "#ff8a00", "#cc0000", "#9933cc", "#333acc", "#0099cc",
                    "#00bf52", "#bc129a", "#d8d215", "#15d8ab", "#ea2e83", "#404040", "#404040",
                    "#404040", "#404040"))
