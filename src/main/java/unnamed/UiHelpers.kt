@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

object UiHelpers {
    /**
     * start fills the high 32 bits and end the low 32; for example, (3, 7) gives 12884901895.
     * Negative values are refused so that both halves read back unchanged.
     */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        if (start < 0 || end < 0) {
            throw IllegalArgumentException("start and end cannot be negative. [start: $start, end: $end]")
        }
        return (start.toLong() shl 32) or (end.toLong() and 4294967295L)
    }
}
