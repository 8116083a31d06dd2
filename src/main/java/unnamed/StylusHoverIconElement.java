/*
 * Compose modifier element for a stylus hover-icon node. The icon is fixed to
 * StylusIcons.defaultIcon and overrideDescendants is always false; only touchBoundsExpansion can
 * vary. Compose calls create for a new node and update to push values into an existing one. equals
 * and hashCode vary only with touchBoundsExpansion, so elements with equal expansions count as the
 * same.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class StylusHoverIconElement extends ModifierNodeElement {
   public final BoundsExpansion touchBoundsExpansion;

   public StylusHoverIconElement(BoundsExpansion touchBoundsExpansion) {
      this.touchBoundsExpansion = touchBoundsExpansion;
   }

   @Override
   public final Modifier.Node create() {
      return new StylusHoverIconElement2(StylusIcons.defaultIcon, this.touchBoundsExpansion);
   }

   @Override
   public final String toString() {
      HoverIcon icon = StylusIcons.defaultIcon;
      BoundsExpansion expansion = this.touchBoundsExpansion;
      StringBuilder builder = new StringBuilder();
      builder.append("StylusHoverIconModifierElement(icon=");
      builder.append(icon);
      builder.append(", overrideDescendants=false, touchBoundsExpansion=");
      builder.append(expansion);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      byte nullHash = 0;
      // A constant, identical for every instance. The expansion's hash, 0 when null, is added to
      // it, so the hash changes only with the expansion, as equals does.
      int result = HashUtil.combineHashCode(1022 * 31, 31, false);
      BoundsExpansion expansion = this.touchBoundsExpansion;
      int expansionHash = nullHash;
      if(expansion != null) {
         expansionHash = expansion.hashCode();
      }

      return result + expansionHash;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof StylusHoverIconElement)) {
            return false;
         }

         StylusHoverIconElement that = (StylusHoverIconElement)other;
         if(!StylusIcons.defaultIcon.equals(StylusIcons.defaultIcon) || !UtilityHelpers.safeEquals(this.touchBoundsExpansion, that.touchBoundsExpansion)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void update(Modifier.Node node) {
      StylusHoverIconBase hoverNode = (StylusHoverIconElement2)node;
      HoverIcon icon = StylusIcons.defaultIcon;
      if(!UtilityHelpers.safeEquals(hoverNode.icon, icon)) {
         hoverNode.icon = icon;
         // Only refresh the shown icon while the pointer is in bounds.
         if(hoverNode.inBounds) {
            hoverNode.displayIcon();
         }
      }

      hoverNode.touchBoundsExpansion = this.touchBoundsExpansion;
   }
}
