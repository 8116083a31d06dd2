/*
 * Compose modifier element that creates a LayoutNode with a null state; on update, it releases any
 * state the existing node holds and clears it. All instances compare equal and hash to 0, so a
 * replacing element counts as the same one.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

final class LayoutNodeElement extends ModifierNodeElement {
   @Override
   public final Modifier.Node create() {
      LayoutNode node = new LayoutNode();
      node.state = null;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof LayoutNodeElement)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final void update(Modifier.Node modifierNode) {
      LayoutNode node = (LayoutNode)modifierNode;
      LayoutState3 state = node.state;
      if (state != null) {
         node.release(state);
      }

      node.state = null;
      node.state = null;
   }
}
