/*
 * Describes a background modifier by a packed color, an optional brush and a shape. It either
 * creates a BackgroundNode from these values or pushes them into an existing one. Alpha is always
 * written as 1.0. equals and hashCode cover color, brush and shape, so two elements holding the
 * same three values compare equal.
 */
package unnamed;

final class BackgroundModifierElement extends UiNodeElement {
   public final long color;
   public final PaintBrush brush;
   public final ShapeSpec shape;

   /**
    * Bit 1 of defaultsMask replaces the passed color with ColorValue.UNSPECIFIED, and bit 2
    * replaces the brush with null. For example, mask 3 keeps only the shape from the arguments.
    */
   public BackgroundModifierElement(long color, PaintBrush brush, ShapeSpec shape, int defaultsMask) {
      if ((defaultsMask & 1) != 0) {
         color = ColorValue.UNSPECIFIED;
      }

      if ((defaultsMask & 2) != 0) {
         brush = null;
      }

      this.color = color;
      this.brush = brush;
      this.shape = shape;
   }

   @Override
   public UiNode create() {
      BackgroundNode node = new BackgroundNode();
      node.color = this.color;
      node.brush = this.brush;
      node.alpha = 1.0F;
      node.shape = this.shape;
      // packed "unspecified" size
      node.lastSize = 9205357640488583168L;
      return node;
   }

   /**
    * Shape invalidation runs only when the new shape differs under safeEquals. Draw invalidation
    * runs on every update, because color, brush and alpha are rewritten each time.
    */
   @Override
   public void update(UiNode uiNode) {
      BackgroundNode node = (BackgroundNode)uiNode;
      node.color = this.color;
      node.brush = this.brush;
      node.alpha = 1.0F;
      ShapeSpec currentShape = node.shape;
      ShapeSpec newShape = this.shape;
      if(!UtilityHelpers.safeEquals(currentShape, newShape)) {
         node.shape = newShape;
        NearbyScreenKt.invalidateShape(node);
      }

      MathUtils.invalidateDraw(node);
   }

   @Override
   public boolean equals(Object other) {
      BackgroundModifierElement element;
      if(other instanceof BackgroundModifierElement) {
        element = (BackgroundModifierElement) other;
      } else {
        element = null;
      }

      if (element != null) {
         int stability = ColorValue.stability;
         if (UnsignedLong.equalsValue(this.color, element.color) && UtilityHelpers.safeEquals(this.brush, element.brush) && UtilityHelpers.safeEquals(this.shape, element.shape)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      int stability = ColorValue.stability;
      int result = Long.hashCode(this.color) * 31;
      PaintBrush brush = this.brush;
      int withAlpha = HashUtil.mixFloat(1.0F, (result + (brush != null ? brush.hashCode() : 0)) * 31, 31);
      return this.shape.hashCode() + withAlpha;
   }
}
