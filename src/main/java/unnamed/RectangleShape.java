/*
 * Creates shape content nodes in one of two forms chosen by kind. The constructor taking a
 * SizeHolder sets kind 0, and its createNode returns a RoundRectContent; the one taking a
 * SizeValue sets kind 1 and gets a RectangleContent. Each node receives the scope, the shape size
 * and this object. Only kind 0 prints its position and size, while kind 1 falls back to Object's
 * toString.
 */
package unnamed;

public final class RectangleShape implements NodeFactory {
   public final byte kind;
   public final boolean clipped;
   public final OutlineValue outline;
   public final PositionValue position;
   public final Object size;

   public RectangleShape(String name, OutlineValue outline, PositionValue position, SizeValue size, boolean clipped) {
      this.kind = 1;
      this.outline = outline;
      this.position = position;
      this.size = size;
      this.clipped = clipped;
   }

   public RectangleShape(String name, PositionValue position, SizeHolder size, OutlineValue outline, boolean clipped) {
      this.kind = 0;
      this.position = position;
      this.size = size;
      this.outline = outline;
      this.clipped = clipped;
   }

   @Override
   public final Content createNode(ShapeScope scope, DensityScope density, ShapeSize shapeSize) {
      switch (this.kind) {
         case 0:
            return new RoundRectContent(scope, shapeSize, this);
         default:
            return new RectangleContent(scope, shapeSize, this);
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return "RectangleShape{position=" + this.position + ", size=" + this.size + "}";
         default:
            return super.toString();
      }
   }
}
