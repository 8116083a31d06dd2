package unnamed

/**
 * TextUnit's packed long (unit type in the high word: 1 sp, 2 em; the float value in the low word),
 * as Compose's Int.sp / Double.sp / Double.em and TextUnit.value build and read it.
 */
object TextUnits {
    const val SP: Long = 0x1_0000_0000L
    const val EM: Long = 0x2_0000_0000L

    /** TextUnit(value, type) */
    @JvmStatic fun pack(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    /** TextUnit.value */
    @JvmStatic fun value(unit: Long): Float = Float.fromBits(unit.toInt())
    /** Int.sp / Double.sp */
    @JvmStatic fun sp(value: Int): Long = pack(value.toFloat(), SP)
    @JvmStatic fun sp(value: Double): Long = pack(value.toFloat(), SP)
    @JvmStatic fun spOf(value: Double): Long = sp(value)
    /** Double.em */
    @JvmStatic fun em(value: Double): Long = pack(value.toFloat(), EM)
}
