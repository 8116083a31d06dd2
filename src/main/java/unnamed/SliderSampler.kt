package unnamed

import kotlin.math.abs

/**
 * Samples through [source] and, when only a tiny offset fraction is left afterwards, snaps [state]
 * back to its current index.
 */
public class SliderSampler(@JvmField val source: FloatSource, @JvmField val state: SliderState) :
    FloatSampler {

    override suspend fun sample(scope: SampleScope, wcPart: Float): Float {

        // The returned value is sampled first and never changed afterwards; the snap check below
        // only reads and updates state.
        val value = source.performSample(scope, wcPart, SourceCallback(this, scope, 14.toByte()))

        // Snap the handle back to the new position
        if (state.offsetFraction() != 0.0f && abs(state.offsetFraction()) < 0.001) {
            val from = state.currentIndex()

            // Trigger the snap
            if (state.scrollTracker.isActive()) {
                // A snap job is launched only while the scroll tracker is active; snapTo below
                // runs in either case.
                RuntimeHelpers.launch(
                    state.scopeHolder.value.scope,
                    null,
                    null,
                    SliderJob(state, null, 2.toByte()),
                    3,
                )
            }

            // Move to the current index with no offset left
            state.snapTo(posX = 0f, from = from, snapping = false)
        } else {
            state.offsetFraction()
        }

        return value
    }
}
