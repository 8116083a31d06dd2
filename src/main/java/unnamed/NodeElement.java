/*
 * Modifier element that creates a CallbackNode bound to a ScreenCallbacks object and, on update,
 * moves the node from its old callbacks' listener collection to the new one. Equality and hashing
 * follow the callbacks object, so two elements with equal callbacks count as the same element.
 */
package unnamed;

final class NodeElement extends ModifierElement {
    public final ScreenCallbacks callbacks;

    public NodeElement(ScreenCallbacks screenCallbacks) {
        this.callbacks = screenCallbacks;
    }

    @Override
    public final ElementNode create() {
        CallbackNode node = new CallbackNode();
        node.callbacks = this.callbacks;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NodeElement) && ComposeRuntimeKt.safeEquals(this.callbacks, ((NodeElement) obj).callbacks));
    }

    @Override
    public final int hashCode() {
        return this.callbacks.hashCode();
    }

    @Override
    public final void update(ElementNode elementNode) {
        // Removal from the old collection comes first so that a node switching callbacks is not
        // left listening to both; a null callbacks value on either side skips that step.
        CallbackNode node = (CallbackNode) elementNode;
        ScreenCallbacks previous = node.callbacks;
        if (previous != null) {
            previous.listeners.remove(node);
        }
        ScreenCallbacks current = this.callbacks;
        if (current != null) {
            current.listeners.add(node);
        }
        node.callbacks = current;
    }
}
