/*
 * Compose modifier element that gives each node a LayoutState3 made by the factory for the key.
 * create builds a StateNode and attaches a fresh state to it. update replaces the state on an
 * existing node: it detaches the old state, then attaches the new one. Two elements with the same
 * key and factory are equal and hash the same, so Compose can tell whether the element changed.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class ModifierNodeElement2 extends ModifierNodeElement {
    public final ResourceKey key;
    public final ProviderFactory3 factory;

    public ModifierNodeElement2(ResourceKey key, ProviderFactory3 provider) {
        this.key = key;
        this.factory = provider;
    }

    @Override // unnamed.ModifierNodeElement
    public final Modifier.Node create() {
        // The factory is called on every create, so each new node gets its own state.
        LayoutState3 layoutState3 = this.factory.create(this.key);
        StateNode stateNode = new StateNode();
        stateNode.state = layoutState3;
        stateNode.attachState(layoutState3);
        return stateNode;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierNodeElement2)) {
            return false;
        }
        ModifierNodeElement2 modifierNodeElement2 = (ModifierNodeElement2) obj;
        // Equality uses safeEquals on both fields, so any mismatch in the key or the factory makes
        // the elements unequal.
        if (!ComposeRuntimeKt.safeEquals(this.key, modifierNodeElement2.key) || !ComposeRuntimeKt.safeEquals(this.factory, modifierNodeElement2.factory)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        // The hash combines the same two fields that equals compares: key.hashCode() * 31 +
        // factory.hashCode().
        return this.factory.hashCode() + (this.key.hashCode() * 31);
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(Modifier.Node node) {
        StateNode stateNode = (StateNode) node;
        LayoutState3 layoutState3 = this.factory.create(this.key);
        // The old state is detached before the field is overwritten. Afterwards the reference is
        // gone and it could no longer be detached.
        stateNode.detachState(stateNode.state);
        stateNode.state = layoutState3;
        stateNode.attachState(layoutState3);
    }
}
