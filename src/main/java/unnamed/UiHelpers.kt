@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed





private typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
private typealias Action = Function0<Any?>
private typealias Callback = Function1<Any?, Any?>

object UiHelpers {
    /**
     * start fills the high 32 bits and end the low 32; for example, (3, 7) gives 12884901895.
     * Negative values are refused so that both halves read back unchanged.
     */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        if (start < 0 || end < 0) {
            InlineChecks.throwIllegalArgument("start and end cannot be negative. [start: $start, end: $end]")
        }
        return (start.toLong() shl 32) or (end.toLong() and 4294967295L)
    }

    /**
     * Returns the part of startValue not recorded in consumed, together with the state. For
     * example, start 100 with 70 consumed returns 30.
     */
    @JvmStatic
    suspend fun animateValue(
        scrollScope: ScrollingScope,
        startValue: Float,
        state: ScrollAnimationState,
        decaySpec: DecaySpec,
        callback: Callback
    ): FloatValueHolder {
        val consumed = FloatBox()
        // A non-zero velocity continues the running animation
        val sequential = !((state.velocity() as Number).toFloat() == 0.0f)
        val step = ScrollStep(startValue, consumed, scrollScope, callback, 0.toByte())
        AnimationRunner.animateDecay(state, decaySpec, sequential, step)
        val remaining = startValue - consumed.value
        return FloatValueHolder(remaining, state)
    }
}
