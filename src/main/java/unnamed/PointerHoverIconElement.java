/*
 * Describes a pointer hover icon on a modifier element and creates or updates the matching
 * HoverIconNode. Equality, hashing and toString include the icon and a fixed overrideDescendants
 * of false, so two elements with equal icons are interchangeable.
 */
package unnamed;

public final class PointerHoverIconElement extends ModifierElement {
    public final HoverIcon icon;

    public PointerHoverIconElement(final HoverIcon icon) {
        this.icon = icon;
    }

    @Override
    public final ElementNode create() {
        return new HoverIconNode(this.icon, null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PointerHoverIconElement)) {
            return false;
        }
        final PointerHoverIconElement pointerHoverIconElement = (PointerHoverIconElement)o;
        // Only the icon decides equality; the override flag is always false on both sides.
        return this.icon.equals(pointerHoverIconElement.icon) && false == false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + this.icon.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }

    @Override
    public final void update(final ElementNode modifierNode) {
        final HoverIconNodeBase node = (HoverIconNode)modifierNode;
        final HoverIcon current = node.icon;
        final HoverIcon icon = this.icon;
        // Nodes are touched only when the icon differs, and a detached node just stores the new
        // icon, leaving the refresh until it is attached.
        if (!UtilityHelpers.safeEquals(current, icon)) {
            node.icon = icon;
            if (node.attached) {
                node.refreshIcon();
            }
        }
    }
}
