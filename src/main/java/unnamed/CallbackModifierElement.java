/*
 * Modifier element that creates a CallbackNode for a Function1 callback. On update it gives the
 * node the new callback and invokes it with the node's lastValue, but only while the node is
 * attached.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

final class CallbackModifierElement extends ModifierElement {
    public final Function1 callback;

    public CallbackModifierElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Modifier.Node create() {
        return new CallbackNode(callback);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CallbackModifierElement) {
                Function1 otherCallback = ((CallbackModifierElement) other).callback;
                // The callback is compared by reference, so two distinct lambdas with the same
                // behaviour are unequal.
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
    public final void update(Modifier.Node node) {
        CallbackNode callbackNode = (CallbackNode) node;
        // The node is assigned first so that it already holds the callback being invoked.
        Function1 current = callbackNode.callback = callback;
        if (callbackNode.isAttached) {
            current.invoke(callbackNode.lastValue);
        }
    }
}
