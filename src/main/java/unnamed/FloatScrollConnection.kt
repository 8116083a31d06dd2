/*
 * Nested-scroll connection that hands vertical scroll and fling deltas to a LayoutDensityScope,
 * acting on scrolls only when source is 1. Both scroll callbacks read the y float from the low 32
 * bits of the packed offset and ask state.awaitDirection for a target. They store that target in
 * state.layoutDirection and report the change from the previous stored value as consumed, packed
 * back by toOffset. Flings are passed to state.animateByDelta.
 */
package unnamed

class FloatDraggableState(
    val state: LayoutDensityScope
) : ScrollConnection {

    /**
     * Before the child scrolls, only negative (upward) deltas are taken; any other delta is left
     * unconsumed.
     */
    override fun onPreScroll(source: Int, available: Long): Long {
        val availableY = Float.fromBits((available and 0xffffffffL).toInt())
        if (availableY < 0f && source == 1) {
            val targeted = state.awaitDirection(availableY)
            val layoutState = state.layoutDirection
            // A NaN stored value counts as 0, so the first call reports the whole target as
            // consumed; for example NaN followed by a target of -40 reports -40.
            val previous = if (!layoutState.floatValue.isNaN()) layoutState.floatValue else 0f
            layoutState.floatValue = targeted
            return toOffset(targeted - previous)
        }
        return 0L
    }

    // Packs a vertical delta into an offset whose x part is zero
    fun toOffset(y: Float): Long {
        val x = 0f.toRawBits().toLong()
        // The mask clears the sign-extended high bits that a negative y would otherwise leave, so
        // the zero x bits in the upper half stay intact.
        return (y.toRawBits().toLong() and 0xffffffffL) or (x shl 32)
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (source == 1) {
            val availableY = Float.fromBits((0xffffffffL and available).toInt())
            val targeted = state.awaitDirection(availableY)
            val layoutState = state.layoutDirection
            val previous = if (layoutState.floatValue.isNaN()) 0f else layoutState.floatValue
            layoutState.floatValue = targeted
            return toOffset(targeted - previous)
        }
        return 0L
    }

    override suspend fun onPreFling(available: Value): Value {
        val velocity = available.y
        val current = state.computeCenterOffset()
        // Before the child flings, an upward fling is consumed only while the center offset lies
        // beyond the largest anchor; with no anchors the comparison against NaN is false and
        // nothing is consumed.
        if (velocity < 0f) {
            val maxAnchor = state.nodeBounds.anchors.values.maxOrNull()
            if (current > (maxAnchor ?: Float.NaN)) {
                state.animateByDelta(velocity)
                return available
            }
        }
        return Value(0L)
    }

    override suspend fun onPostFling(consumed: Value, available: Value): Value {
        // Any remaining fling velocity is animated and reported as fully consumed.
        state.animateByDelta(available.y)
        return available
    }
}
