/*
 * Carries a Function1 callback: create builds a ScopeNode holding it, and update reassigns the
 * callback on an existing ScopeNode instead of building a new node.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

final class ScopeNodeElement extends NodeElement {
    public final Function1 scope;

    public ScopeNodeElement(Function1 callback2) {
        this.scope = callback2;
    }

    @Override
    public final ElementNode create() {
        ScopeNode newNode = new ScopeNode();
        newNode.callback = this.scope;
        return newNode;
    }

    @Override
    public final void update(ElementNode modifierNode) {
        ((ScopeNode) modifierNode).callback = this.scope;
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopeNodeElement)) {
            return false;
        }
        // Callbacks are compared by reference, consistent with hashCode taken from the callback,
        // so two distinct but equivalent lambdas count as different.
        return this.scope == ((ScopeNodeElement) obj).scope;
    }
}
