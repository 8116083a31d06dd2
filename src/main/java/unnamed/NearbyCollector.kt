package unnamed

import kotlinx.coroutines.launch

class StopMarkersItemsNode : ModifierNode(), PointerInputNode {

    lateinit var interactionSource: InteractionEmitter
    var pending: NearbyPending? = null

    override fun onCancelPointerInput() {
        dispatchPending()
    }

    override fun onDetach() {
        dispatchPending()
    }

    suspend fun enqueuePending() {
        // At most one pending value exists at a time, so repeated type 4 events emit nothing more.
        if (pending == null) {
            val created = NearbyPending()
            interactionSource.emit(created)
            // Stored only after emit returns.
            pending = created
        }
    }

    suspend fun drainPending() {
        val current = pending
        if (current != null) {
            interactionSource.emit(PendingTask(current))
            pending = null
        }
    }

    /**
     * onCancelPointerInput and onDetach cannot suspend, so tryEmit is used. pending is cleared
     * whether or not it delivered.
     */
    fun dispatchPending() {
        val current = pending
        if (current != null) {
            interactionSource.tryEmit(PendingTask(current))
            pending = null
        }
    }

    override fun onPointerEvent(event: PointerEventData, pass: PointerPass, bounds: Long) {
        // Only Main pass events of type 4 or 5 are acted on.
        if (pass == PointerPass.Main) {
            when (event.type) {
                4 -> coroutineScope.launch { enqueuePending() }
                5 -> coroutineScope.launch { drainPending() }
            }
        }
    }
}
