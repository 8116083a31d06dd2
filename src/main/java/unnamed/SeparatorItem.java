/*
 * A value object keyed on a title resource id; equals, hashCode and toString read only titleRes.
 */
package unnamed;

public final class SeparatorItem {
   public final int titleRes;

   public SeparatorItem(int titleRes) {
      this.titleRes = titleRes;
   }

   // the title is always null and adds nothing to the hash
   @Override
   public final int hashCode() {
      // Equal titleRes values give equal hashes; for example, titleRes 5 hashes to 155.
      return Integer.hashCode(this.titleRes) * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof SeparatorItem) {
            SeparatorItem item = (SeparatorItem)other;
            if(this.titleRes == item.titleRes) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final String toString() {
      // Built by BoolHashCombiner.concat from titleRes and two fixed text pieces.
      return BoolHashCombiner.concat(this.titleRes, "Separator(titleRes=", ", title=null)");
   }
}
