package unnamed
import kotlin.Unit

// Settles the drag state: animates for a positive velocity, snaps to the target when there is none.
fun settleWork(
    velocity: Float,
    state: DragState,
    target: AnchorValue
): suspend TaskScope.() -> Unit = {
    if (velocity > 0.0f) {
        state.animateTo(velocity, state.currentValue.value)
    }
    if (velocity == 0.0f) {
        val anchors = state.anchors
        if (anchors != null) {
            // Snap only when target or current differs from the requested anchor; a negative
            // velocity does nothing.
            if (state.targetValue.value != target || state.currentValue.value != target) {
                MutexOps.mutate(state.mutex, SnapBlock(state, target, anchors, null, 1))
            }
        }
    }
}
