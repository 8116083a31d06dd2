/*
 * Compose modifier element that carries a PrefetchState into a TraversablePrefetchStateNode.
 * create makes a node holding the state, and update overwrites the state held by an existing node.
 * equals and hashCode depend only on prefetchState. Compose compares elements with equals to
 * decide whether update must run on a node already attached.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class TraversablePrefetchStateElement extends ModifierNodeElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public Modifier.Node create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public void update(Modifier.Node node) {
        ((TraversablePrefetchStateNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        TraversablePrefetchStateElement traversablePrefetchStateElement = (TraversablePrefetchStateElement) object;
        return UtilityHelpers.safeEquals(this.prefetchState, traversablePrefetchStateElement.prefetchState);
    }

    @Override
    public int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
