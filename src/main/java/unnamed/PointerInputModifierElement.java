/*
 * Compose modifier element that creates and updates a suspend pointer input node from two keys and
 * an event handler. create builds a fresh node. update copies the keys and handler into an
 * existing node, resetting the node's handler first when a key changed or the handler's class
 * differs. equals compares the keys by value and the handler by identity, which Compose uses to
 * decide whether an update is needed.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputModifierElement extends ModifierNodeElement {

    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    @Override
    public final Modifier.Node create() {
        return new SuspendPointerInputNode(key1, key2, handler);
    }

    @Override
    public final void update(Modifier.Node yp) {
        // Only a changed key or handler class forces a reset; a new handler of the same class is
        // stored without calling resetHandler.
        boolean invalidateNode = false;
        SuspendPointerInputNode node = (SuspendPointerInputNode) yp;
        if (!UtilityHelpers.safeEquals(node.key1, key1)) {
            invalidateNode = true;
        }
        node.key1 = key1;
        if (!UtilityHelpers.safeEquals(node.key2, key2)) {
            invalidateNode = true;
        }
        node.key2 = key2;
        if (node.handler.getClass() != handler.getClass()) {
            invalidateNode = true;
        }

        if (invalidateNode) {
            node.resetHandler();
        }
        node.handler = handler;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof PointerInputModifierElement) {
                PointerInputModifierElement pointerInputModifierElement = (PointerInputModifierElement) other;
                if (UtilityHelpers.safeEquals(key1, pointerInputModifierElement.key1)) {
                    if (UtilityHelpers.safeEquals(key2, pointerInputModifierElement.key2)) {
                        // Handlers are compared by reference, so an equal but distinct handler
                        // makes the elements unequal.
                        if (handler == pointerInputModifierElement.handler) {
                            return result;
                        }
                    }
                }
            }
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int result = key1 != null ? key1.hashCode() : 0;
        result = result * 31 + (key2 != null ? key2.hashCode() : 0);
        // The extra multiply by 31 adds a slot with no value. For example, with key hashes 1 and 2
        // and handler hash 3 the result is ((1*31+2)*31)*31+3 = 31716.
        result = result * 31;
        result = result * 31 + this.handler.hashCode();
        return result;
    }


    /**
     * When bit 2 of defaultMask is set, key2 is ignored and stored as null; for example, masks 2
     * and 3 drop it, and mask 1 keeps it.
     */
    public PointerInputModifierElement(Object key1, Object key2, PointerInputEventHandler handler, int defaultMask) {
        this.key1 = key1;
        this.key2 = (defaultMask & 2) != 0 ? null : key2;
        this.handler = handler;
    }

}
