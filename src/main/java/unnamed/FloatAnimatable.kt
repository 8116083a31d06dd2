/*
 * Drains currentValue to zero over animation frames, handing each frame's decrement to onComplete
 * and calling onFrame after each frame. Each step is the context's MotionDurationScale factor
 * times what remains. isAnimating rejects overlapping runs, and the finally block resets the
 * per-run state.
 */
package unnamed
import kotlin.Unit

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(animationFactory: AnimationSpec<Float>) {

    var currentValue = 0f

    private val dispatcher = animationFactory.vectorize(Float.VectorConverter)

    private var baseTimestamp: Long = Long.MIN_VALUE
    private var velocity: AnimationVector1D = ZERO
    private var isAnimating = false

    suspend fun animateToZero(
        onComplete: (Float) -> Unit,
        onFrame: () -> Unit,
    ) {
        if (isAnimating) error("animateToZero called while previous animation is running")
        // With no MotionDurationScale in the context the factor is 1, so the first frame hands
        // over the whole value and leaves exactly zero.
        val referenceVelocity = coroutineContext[MotionDurationScale]
        val didChange = referenceVelocity?.scaleFactor ?: 1f
        isAnimating = true
        try {
            // With factor 0.5 and value 1, frames pass 0.5, 0.25 and so on until less than 0.01
            // remains; the final frame below passes that remainder.
            while (abs(currentValue) >= 0.01f) {
                withFrameNanos { frameTime ->
                    // move the remaining value towards zero for this frame
                    baseTimestamp = frameTime
                    onComplete(currentValue * didChange)
                    currentValue -= currentValue * didChange
                }
                onFrame()
                // A factor of 0 removes nothing, so without this break the loop would never end;
                // the final frame then hands over the whole value.
                if (didChange == 0f) break
            }
            if (abs(currentValue) == 0f) return
            // consume whatever is left in one last frame
            withFrameNanos {
                onComplete(currentValue)
                currentValue = 0f
            }
            onFrame()
        } finally {
            baseTimestamp = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }

    companion object {
        val ZERO = AnimationVector1D(0f)
    }
}
