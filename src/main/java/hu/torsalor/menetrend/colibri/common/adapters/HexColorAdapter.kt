/*
 * Converts hex colour strings to ARGB colour ints and back for values marked HexColor, with
 * nullable overloads that map null to null.
 */
package hu.torsalor.menetrend.colibri.common.adapters

import android.graphics.Color
import hu.torsalor.menetrend.colibri.common.qualifiers.HexColor
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

open class HexColorAdapter {

    @FromJson
    @HexColor
    fun fromJson(str: String): Int {
        // Empty text is rejected here before it reaches Color.parseColor.
        require(str.isNotEmpty()) { "color was empty" }
        return Color.parseColor(str)
    }

    @ToJson
    fun toJson(@HexColor color: Int): String {
        // Fully opaque colors are written without the alpha component
        return if ((color and -0x1000000) == -0x1000000) {
            // For example, 0xFF112233 is written as #112233, while 0x80112233 keeps its alpha as
            // #80112233.
            String.format("#%06X", color and 0xFFFFFF)
        } else {
            String.format("#%08X", color)
        }
    }

    @FromJson
    @HexColor
    @JvmName("fromJson")
    fun fromJsonOrNull(color: String?): Int? {
        return color?.let { fromJson(it) }
    }

    @ToJson
    fun toJson(@HexColor color: Int?): String? {
        return color?.let { toJson(it) }
    }
}
