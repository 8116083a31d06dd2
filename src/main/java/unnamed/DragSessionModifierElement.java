/*
 * Modifier element whose create returns the dragSession node its delegate already holds rather
 * than building a new node, and whose update only casts the node. Equality is identity only, while
 * the hash follows that node.
 */
package unnamed;

public final class DragSessionModifierElement extends ModifierElementBase {
    public final DragEventHandler delegate;

    public DragSessionModifierElement(DragEventHandler dragSession) {
        this.delegate = dragSession;
    }

    @Override
    public final ModifierNodeBase create() {
        return this.delegate.dragSession;
    }

    public final boolean equals(Object other) {
        return other == this;
    }

    public final int hashCode() {
        return this.delegate.dragSession.hashCode();
    }

    @Override
    public final void update(ModifierNodeBase node) {
        Route route = (Route) node;
    }
}
