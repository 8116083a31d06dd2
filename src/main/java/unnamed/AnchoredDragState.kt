package unnamed
import kotlin.Unit

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.abs

/**
 * The state of an anchored draggable component.
 *
 * @param initialValue The initial value of the state.
 * @param positionalThreshold The positional threshold, in px, to be used when calculating the
 * target state while a drag is in progress and when settling after the drag ends. It will be,
 * depending on the direction of the interaction, added or subtracted from/by the origin offset.
 * @param velocityThreshold The velocity threshold (in px per second) that the end velocity has to
 * exceed in order to animate to the next state, even if the [positionalThreshold] has not been
 * reached.
 * @param animationSpec The default animation that will be used to animate to a new state.
 * @param confirmValueChange Callback invoked to confirm or veto a pending state change.
 */
class AnchoredDragState<T>(
    initialValue: T,
    val positionalThreshold: (totalDistance: Float) -> Float,
    val velocityThreshold: () -> Float,
    val animationSpec: AnimationSpec<Float>,
    val confirmValueChange: (newValue: T) -> Boolean
) {
    /**
     * One drag at a time; a call with higher priority cancels the running one.
     */
    val dragMutex = MutatorMutex()

    val dragScope = DragScopeImpl(this)

    /**
     * The current value of the state.
     */
    var currentValue: T by mutableStateOf(initialValue)

    /**
     * The target value of the transition if a drag is in progress.
     */
    val targetValue: T by derivedStateOf {
        // An explicit drag target wins. Otherwise the target is computed at zero velocity. A NaN
        // offset, meaning not yet laid out, falls back to currentValue.
        dragTarget ?: run {
            val currentOffset = offset
            if (!currentOffset.isNaN()) computeTarget(currentOffset, 0f, currentValue) else currentValue
        }
    }

    init {
        derivedStateOf {
            dragTarget ?: run {
                val currentOffset = offset
                if (!currentOffset.isNaN()) anchors.closestAnchor(currentOffset) ?: currentValue else currentValue
            }
        }
    }

    /**
     * NaN until the first layout sets a position.
     */
    var offset: Float by mutableFloatStateOf(Float.NaN)

    init {
        ProgressCounter(0)
        SnapshotTracker.current().notifyChanged()
    }

    var lastVelocity: Float by mutableFloatStateOf(0f)

    var dragTarget: T? by mutableStateOf(null)

    var anchors: AnchorMap<T> by mutableStateOf(AnchorMap(emptyMap()))
        private set

    val anchoredDragScope = AnchoredDragScopeImpl(this)

    suspend fun anchoredDrag(
        dragPriority: MutatePriority,
        block: suspend AnchoredDragScope.(anchors: AnchorMap<T>) -> Unit
    ) {
        try {
            dragMutex.mutate(dragPriority) {
                anchoredDragScope.block(anchors)
            }
        } finally {
            // Snap to the closest anchor if the drag ended right on it
            val closest = anchors.closestAnchor(offset)
            // Runs on cancellation too. currentValue changes only if the offset lies within 0.5 px
            // of an anchor and the change is confirmed.
            if (closest != null && abs(offset - anchors.positionOf(closest)) <= 0.5f
                && confirmValueChange(closest)
            ) {
                currentValue = closest
            }
        }
    }

    suspend fun anchoredDrag(
        targetValue: T,
        dragPriority: MutatePriority,
        block: suspend AnchoredDragScope.(anchors: AnchorMap<T>, targetValue: T) -> Unit
    ) {
        // A target without an anchor is set at once, without animation or confirmValueChange.
        if (anchors.anchorPositions.containsKey(targetValue)) {
            try {
                dragMutex.mutate(dragPriority) {
                    dragTarget = targetValue
                    anchoredDragScope.block(anchors, targetValue)
                }
            } finally {
                // Cleared first, so targetValue falls back to computing from the offset.
                dragTarget = null
                val closest = anchors.closestAnchor(offset)
                if (closest != null && abs(offset - anchors.positionOf(closest)) <= 0.5f
                    && confirmValueChange(closest)
                ) {
                    currentValue = closest
                }
            }
        } else {
            currentValue = targetValue
        }
    }

    fun computeTarget(offset: Float, velocity: Float, currentValue: T): T {
        val currentAnchors = anchors
        val currentAnchorPosition = currentAnchors.positionOf(currentValue)
        val velocityThresholdPx = velocityThreshold()
        // An offset right on the current anchor, or a current value with no anchor (NaN), keeps
        // currentValue.
        if (currentAnchorPosition != offset && !currentAnchorPosition.isNaN()) {
            if (currentAnchorPosition < offset) {
                // Moving forward
                if (velocity >= velocityThresholdPx) {
                    // Enough velocity moves to the next anchor in that direction, whatever the
                    // distance covered.
                    return currentAnchors.closestAnchor(offset, true)!!
                }
                val upper = currentAnchors.closestAnchor(offset, true)!!
                val distance = abs(currentAnchors.positionOf(upper) - currentAnchorPosition)
                // With the current anchor at 0, the upper anchor at 100 and a threshold of 50,
                // offset 60 moves up and 40 stays.
                val thresholdOffset = abs(abs(positionalThreshold(distance)) + currentAnchorPosition)
                if (!(offset < thresholdOffset)) {
                    return upper
                }
            } else {
                // Moving backward
                if (velocity <= -velocityThresholdPx) {
                    return currentAnchors.closestAnchor(offset, false)!!
                }
                val lower = currentAnchors.closestAnchor(offset, false)!!
                val distance = abs(currentAnchorPosition - currentAnchors.positionOf(lower))
                // With the current anchor at 100, the lower anchor at 0 and a threshold of 50, the
                // threshold is 50, so offset 40 moves down. Negative offsets compare by magnitude.
                val thresholdOffset = abs(currentAnchorPosition - abs(positionalThreshold(distance)))
                if (if (offset < 0f) !(abs(offset) < thresholdOffset) else !(offset > thresholdOffset)) {
                    return lower
                }
            }
        }
        return currentValue
    }

    fun coerceOffset(delta: Float): Float {
        // An uninitialised offset counts as 0.
        val base = if (offset.isNaN()) 0.0f else offset
        val coercionTarget = base + delta
        // With no anchors both bounds are NaN and the sum passes through unclamped.
        val min = anchors.anchorPositions.values.minOrNull() ?: Float.NaN
        val max = anchors.anchorPositions.values.maxOrNull() ?: Float.NaN
        return coercionTarget.coerceIn(min, max)
    }

    fun requireOffset(): Float {
        if (!offset.isNaN()) return offset
        error(
            "The offset was read before being initialized. Did you access the offset in a phase " +
                "before layout, like effects or composition?"
        )
    }

    suspend fun settle(velocity: Float) {
        val previousValue = currentValue
        // Throws if called before the first layout.
        val target = computeTarget(requireOffset(), velocity, previousValue)
        // A vetoed target animates back to the previous value with the same velocity.
        if (confirmValueChange(target)) {
            animateTo(target, velocity)
        } else {
            animateTo(previousValue, velocity)
        }
    }
}
