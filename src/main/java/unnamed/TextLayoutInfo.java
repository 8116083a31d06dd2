/*
 * Holds a StaticLayout with its alignment, line count and spacing, starting with zero added
 * spacing and a 1.08 multiplier.
 */
package unnamed;

import android.text.StaticLayout;

public final class TextLayoutInfo {
   public final byte alignment;
   public StaticLayout layout;
   public int lineCount;
   public float spacingAdd;
   public float spacingMultiplier;

   public TextLayoutInfo(int alignment, StaticLayout layout) {
      super();
      this.alignment = (byte)alignment;
      this.layout = layout;
      this.lineCount = 0;
      this.spacingAdd = 0.0F;
      this.spacingMultiplier = 1.08F;
   }

   /**
    * True only when both values are nonzero, so a new instance reports false until spacingAdd is
    * set.
    */
   public final boolean hasValidSpacing() {
      boolean valid;
      if (this.spacingAdd != 0.0F && this.spacingMultiplier != 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
