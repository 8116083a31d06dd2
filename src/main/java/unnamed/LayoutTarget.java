/*
 * Immutable record of a layout node, a dimension spec and an integer index, stored exactly as
 * passed to the constructor.
 */
package unnamed;
import androidx.compose.ui.node.LayoutNode;

public final class LayoutTarget {
    public final int index;
    public final DimensionSpec dimension;
    public final LayoutNode node;
    
    public LayoutTarget(final LayoutNode node, final DimensionSpec orientation, final int index) {
        this.node = node;
        this.dimension = orientation;
        this.index = index;
    }
}
