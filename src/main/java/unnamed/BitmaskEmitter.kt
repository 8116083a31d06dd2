package unnamed

/**
 * Listed values come first, then set low bits in ascending order, then high bits offset by 64. For
 * example, base 10 with lowBits 0b101 yields 10 and 12.
 */
fun BitmaskSource.emitBitmaskValues(): Sequence<Long> = sequence {
    // explicitly listed values first
    values?.let { list -> list.forEach { value -> yield(value) } }
    // base + bit index for every set bit of the low mask
    lowBits.takeIf { it != 0L }?.let { flags ->
        for (bit in 0 until 64) {
            if (flags and (1L shl bit) != 0L) yield(base + bit)
        }
    }
    // base + 64 + bit index for every set bit of the high mask
    highBits.takeIf { it != 0L }?.let { flags ->
        for (bit in 0 until 64) {
            if (flags and (1L shl bit) != 0L) yield(base + bit + 64)
        }
    }
}
