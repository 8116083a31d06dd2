package unnamed

import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.HoverInteraction.Enter as NearbyPending
import androidx.compose.foundation.interaction.HoverInteraction.Exit as PendingTask
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventData
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import androidx.compose.ui.node.PointerInputModifierNode as PointerInputNode
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.unit.IntSize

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

    override fun onPointerEvent(event: PointerEventData, pass: PointerPass, bounds: IntSize) {
        // Only Main pass events of type Enter (4) or Exit (5) are acted on.
        if (pass == PointerPass.Main) {
            when (event.type) {
                PointerEventType.Enter -> coroutineScope.launch { enqueuePending() }
                PointerEventType.Exit -> coroutineScope.launch { drainPending() }
            }
        }
    }
}
