/*
 * Compose modifier element that creates and updates KeyedNode instances for a NodeKey, always with
 * the default spec. create builds a node in its initial state. update reuses an existing node and
 * resets its state and focus state only when the key or the spec has changed.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class KeyedNodeFactory extends ModifierNodeElement {
    public final NodeKey key;

    public KeyedNodeFactory(NodeKey nodeKey) {
        this.key = nodeKey;
    }

    @Override
    public final Modifier.Node create() {
        SpecUtils specUtils = ComposeUtils2.DEFAULT_SPEC;
        KeyedNode keyedNode = new KeyedNode();
        keyedNode.key = this.key;
        keyedNode.spec = specUtils;
        keyedNode.state = NodeDefaults.INITIAL_STATE;
        return keyedNode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof KeyedNodeFactory) && AppUtilsKt.safeEquals(this.key, ((KeyedNodeFactory) obj).key);
    }

    @Override
    public final int hashCode() {
        // Equal elements share a key, so hashing the key together with the constant spec hash
        // stays consistent with equals.
        return ComposeUtils2.DEFAULT_SPEC.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        KeyedNode keyedNode = (KeyedNode) modifierNode;
        SpecUtils specUtils = ComposeUtils2.DEFAULT_SPEC;
        NodeKey nodeKey = keyedNode.key;
        NodeKey nodeKey2 = this.key;
        // The spec is compared by reference. An unchanged key and spec leave the node's state and
        // focus untouched.
        if (!AppUtilsKt.safeEquals(nodeKey, nodeKey2) || specUtils != keyedNode.spec) {
            keyedNode.key = nodeKey2;
            keyedNode.spec = specUtils;
            keyedNode.state = new KeyedState(nodeKey2, keyedNode.previousKey);
            ComposeUtils3.clearFocusState(keyedNode);
        }
    }
}
