/*
 * Modifier node that turns pointer hover events into HoverInteraction Enter and Exit emissions on
 * interactionSource. pending holds the last Enter emitted, so each Exit pairs with it and a second
 * Enter is skipped until that one is closed. Pointer events launch suspending emits on the node's
 * coroutine scope. Cancel and detach close an open hover at once with tryEmit, because they cannot
 * suspend.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.unit.IntSize

class StopMarkersItemsNode : Modifier.Node(), PointerInputModifierNode {

    /**
     * Must be assigned before the first hover enter arrives; the exit paths read it only while
     * pending is set.
     */
    lateinit var interactionSource: MutableInteractionSource
    /**
     * Non-null only between an emitted Enter and its matching Exit.
     */
    var pending: HoverInteraction.Enter? = null

    override fun onCancelPointerInput() {
        dispatchPending()
    }

    override fun onDetach() {
        dispatchPending()
    }

    suspend fun enqueuePending() {
        if (pending == null) {
            val created = HoverInteraction.Enter()
            interactionSource.emit(created)
            // Assigned only after emit returns, so an emit that is cancelled leaves no open hover
            // behind.
            pending = created
        }
    }

    suspend fun drainPending() {
        val current = pending
        if (current != null) {
            interactionSource.emit(HoverInteraction.Exit(current))
            pending = null
        }
    }

    /**
     * Non-suspending variant for cancel and detach; pending is cleared whether or not tryEmit
     * accepts the Exit.
     */
    fun dispatchPending() {
        val current = pending
        if (current != null) {
            interactionSource.tryEmit(HoverInteraction.Exit(current))
            pending = null
        }
    }

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only Main pass events of type Enter (4) or Exit (5) are acted on.
        if (pass == PointerEventPass.Main) {
            when (event.type) {
                PointerEventType.Enter -> coroutineScope.launch { enqueuePending() }
                PointerEventType.Exit -> coroutineScope.launch { drainPending() }
            }
        }
    }
}
