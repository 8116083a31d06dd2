package unnamed;

final class CallbackModifierElement extends ModifierElement {
    public final Callback callback;

    public CallbackModifierElement(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final ModifierNode create() {
        return new CallbackNode(callback);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CallbackModifierElement) {
                Callback otherCallback = ((CallbackModifierElement) other).callback;
                // Identity comparison: elements are equal only when they hold the same callback
                // instance.
                if (this.callback == otherCallback) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final void update(ModifierNode node) {
        CallbackNode callbackNode = (CallbackNode) node;
        // The node switches to the new callback. If it is already attached, it immediately
        // receives the last recorded value.
        Callback current = callbackNode.callback = callback;
        if (callbackNode.isAttached) {
            current.invoke(callbackNode.lastValue);
        }
    }
}
