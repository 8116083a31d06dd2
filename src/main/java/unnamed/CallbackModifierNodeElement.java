/*
 * Compose modifier element that hands a callback to a CallbackModifierNode: create builds a fresh
 * node holding the callback, and update copies it onto a node that already exists.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class CallbackModifierNodeElement extends ModifierNodeElement {
    public final Function1 callback;

    public CallbackModifierNodeElement(Function1 composeFunction1) {
        this.callback = composeFunction1;
    }

    @Override
    public final Modifier.Node create() {
        CallbackModifierNode node = new CallbackModifierNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackModifierNodeElement)) {
            return false;
        }
        // Equality is by callback reference, so a new lambda instance makes the element unequal
        // even if it does the same thing.
        return this.callback == ((CallbackModifierNodeElement) obj).callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        ((CallbackModifierNode) modifierNode).callback = this.callback;
    }
}
