/*
 * A Compose modifier element that creates a PoolNode and, on update, calls updateState(null) on
 * the existing node. All instances compare equal and share hash 0.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class PoolFactory extends ModifierNodeElement { // ModifierNodeElement
    @Override
    public final Modifier.Node create() {
        return new PoolNode(null, 1, null);
    }

    @Override
    public final void update(Modifier.Node node) {
        PoolNode poolNode = (PoolNode) node;
        poolNode.updateState(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PoolFactory;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
