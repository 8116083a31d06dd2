/*
 * Modifier element that creates and updates a FixedSizeLayout node holding an offset callback and
 * an rtlAware flag that is always true.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class OffsetPxModifier extends ModifierNodeElement {
    public final Function1 offset;

    public OffsetPxModifier(Function1 offset) {
        this.offset = offset;
    }

    @Override
    public final Modifier.Node create() {
        Function1 callback = this.offset;
        FixedSizeLayout fixedSizeLayout = new FixedSizeLayout();
        // The node keeps the callback, so later layout passes read the offset through it.
        fixedSizeLayout.layoutScopeSelector = callback;
        fixedSizeLayout.rtlAware = true;
        return fixedSizeLayout;
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        FixedSizeLayout fixedSizeLayout = (FixedSizeLayout) modifierNode;
        // A remeasure is requested only when the callback instance changed or the node's flag was
        // false. Passing the same callback again causes no remeasure.
        if (fixedSizeLayout.layoutScopeSelector != this.offset || !fixedSizeLayout.rtlAware) {
            ComposeUtilsKt.requireLayoutNode(fixedSizeLayout).requestRemeasure(false);
        }
        // The fields are overwritten after the check, so the comparison always sees the node's old
        // values.
        fixedSizeLayout.layoutScopeSelector = this.offset;
        fixedSizeLayout.rtlAware = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetPxModifier other = obj instanceof OffsetPxModifier ? (OffsetPxModifier) obj : null;
        // Callbacks are compared by reference, so a freshly created lambda makes two elements
        // unequal even if it computes the same offset.
        return other != null && this.offset == other.offset;
    }

    public final int hashCode() {
        // Hash combines the callback's hash with the constant true flag, matching equals.
        return Boolean.hashCode(true) + (this.offset.hashCode() * 31);
    }

    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }
}
