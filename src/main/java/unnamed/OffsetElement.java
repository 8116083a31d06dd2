/*
 * Compose modifier element that creates and updates an OffsetNode holding an x and y offset, with
 * rtlAware always true. equals and hashCode cover only x and y because rtlAware never varies,
 * which lets Compose tell when an existing node can be reused. update requests a remeasure only
 * when the node's values actually change.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class OffsetElement extends ModifierNodeElement {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final Modifier.Node create() {
        OffsetNode node = new OffsetNode();
        node.x = this.x;
        node.y = this.y;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetElement other = null;
        if (obj instanceof OffsetElement) {
            other = (OffsetElement) obj;
        }
        // Non-OffsetElement arguments, including null, leave other null and compare unequal.
        return other != null && DensityUtils.isEqual(this.x, other.x) && DensityUtils.isEqual(this.y, other.y);
    }

    @Override
    public final int hashCode() {
        // x is hashed, scaled by 31 and folded with y, then the hash of the constant true rtlAware
        // is added.
        return Boolean.hashCode(true) + CodegenHelpers.hashFloat(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        String name = DensityUtils.format(this.x);
        String y = DensityUtils.format(this.y);
        return "OffsetModifierElement(x=" + name + "" + y + ", rtlAware=true)";
    }

    @Override
    public final void update(Modifier.Node node) {
        OffsetNode offsetNode = (OffsetNode) node;
        float oldX = offsetNode.x;
        float newX = this.x;
        boolean sameX = DensityUtils.isEqual(oldX, newX);
        float newY = this.y;
        if (!sameX || !DensityUtils.isEqual(offsetNode.y, newY) || !offsetNode.rtlAware) {
            // A remeasure is requested before the new values are written; a node that already
            // holds the same x, y and rtlAware triggers nothing.
            ComposeUtilsKt.requireLayoutNode(offsetNode).requestRemeasure(false);
        }
        offsetNode.x = newX;
        offsetNode.y = newY;
        offsetNode.rtlAware = true;
    }
}
