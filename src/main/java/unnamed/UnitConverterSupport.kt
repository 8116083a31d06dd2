@file:JvmName("UnitConverterSupport")

package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

/*
 * The Compose unit helpers UnitConverter (the shrinker's copy of Compose's Density) calls, under the names it
 * uses: each hands on to the served androidx.compose.ui.unit API, whose inline-class members Java can't call.
 */

/** A packed TextUnit: its type (the high word) and its value (the low word's float). */
object PackedTextUnit {
    @JvmStatic fun typeOf(packed: Long): Long = packed and -0x100000000L
    @JvmStatic fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

/** TextUnitType equality on the packed type words (0x100000000 = Sp, 0x200000000 = Em). */
object UnitTypes {
    @JvmStatic fun isSame(a: Long, b: Long): Boolean = a == b
}

/** A packed TextUnit of the given value and type word. */
object TextUnitFactory {
    @JvmStatic fun create(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Compose's non-linear font scaling table (FontScaleConverterFactory). */
object FontScaleConverters {
    /** The scales the factory's table holds converters for (its keys are the scale times 100). */
    @JvmField val scales: FloatArray = FontScaleConverterFactory.sLookupTables.let { table ->
        FloatArray(table.size()) { table.keyAt(it) / 100f }
    }

    @JvmStatic fun forScale(fontScale: Float): ScaleConverter? =
        FontScaleConverterFactory.forScale(fontScale)?.let { ScaleConverter(it) }
}

/** One font scale's converter between sp and dp (Compose's FontScaleConverter). */
class ScaleConverter(private val converter: FontScaleConverter) {
    fun convertSpToDp(sp: Float): Float = converter.convertSpToDp(sp)
    fun convertDpToSp(dp: Float): Float = converter.convertDpToSp(dp)
}

/** A packed DpSize of a width and a height in dp (width in the high word, height in the low word). */
object DpSizes {
    @JvmStatic fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The width and the height of a packed DpSize, in dp. */
object DpSizeParts {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
