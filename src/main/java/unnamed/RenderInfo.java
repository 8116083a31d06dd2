/*
 * Immutable value holding a visibility flag, a zoom level and view bounds, with equality, hashing
 * and a readable string over all three fields.
 */
package unnamed;

public final class RenderInfo {
   public final boolean visible;
   public final double zoom;
   public final ViewBox bounds;

   public RenderInfo(boolean visible, double zoom, ViewBox bounds) {
      this.visible = visible;
      this.zoom = zoom;
      this.bounds = bounds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RenderInfo)) {
         return false;
      } else {
         RenderInfo that = (RenderInfo)other;
         if (this.visible != that.visible) {
            return false;
         } else if (Double.compare(this.zoom, that.zoom) != 0) {
            return false;
         } else {
            return this.bounds.equals(that.bounds);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a factor of 31, and the bounds hash is added last.
      int result = Boolean.hashCode(this.visible) * 31;
      result = HashUtil.hashDouble(this.zoom, result, 31);
      return this.bounds.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "RenderInfo(visible=" + this.visible + ", zoom=" + this.zoom + ", bounds=" + this.bounds + ")";
   }
}
