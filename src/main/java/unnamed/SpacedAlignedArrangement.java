/*
 * Places children along one axis with a fixed spacing, shrinking any gap that would push a child
 * past the end. It then shifts every child by an optional alignment share of the space left over.
 * When isRelative is set and the direction is right-to-left, arrange fills positions from the far
 * end instead. equals, hashCode and toString are based on spacingDp, isRelative and alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SpacedAlignedArrangement implements VerticalArrangement, HorizontalArrangement {
   public final SpacingAdjuster alignment;
   public final float spacing;
   public final float spacingDp;
   public final boolean isRelative;

   public SpacedAlignedArrangement(float spacingDp, boolean isRelative, SpacingAdjuster alignment) {
      this.spacingDp = spacingDp;
      this.isRelative = isRelative;
      this.alignment = alignment;
      // spacing and spacingDp always hold the same value: getSpacing returns spacing, and arrange
      // reads spacingDp.
      this.spacing = spacingDp;
   }

   @Override
   public final float getSpacing() {
      return this.spacing;
   }

   @Override
   public final void arrange(UnitConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // An empty sizes array leaves outPositions untouched.
      if (sizes.length != 0) {
         int spacingPx = density.roundDpToPx(this.spacingDp);
         boolean reversed;
         if (this.isRelative && layoutDirection == LayoutDirection.Rtl) {
            reversed = true;
         } else {
            reversed = false;
         }

         int remaining;
         int count;
         int gap;
         if (reversed) {
            count = sizes.length;
            int index = 0;
            gap = 0;

            int outIndex;
            for(outIndex = 0; index < count; ++outIndex) {
               // Reversed placement starts at the end. With totalSize 100, sizes 20 and 30 and
               // spacing 10, the children land at 80 and then 40, and totalSize ends as 30. max(0,
               // ...) pins an oversized child at 0.
               int position = Math.max(0, totalSize - sizes[index]);
               outPositions[outIndex] = position;
               gap = Math.min(spacingPx, outPositions[outIndex]);
               totalSize = outPositions[outIndex] - gap;
               ++index;
            }

            remaining = totalSize + gap;
         } else {
            count = sizes.length;
            int cursor = 0;
            int index = 0;
            gap = 0;

            for(int outIndex = 0; index < count; ++outIndex) {
               int size = sizes[index];
               // Each child is clamped so it ends within totalSize, and the gap after it shrinks
               // to the room left. With totalSize 100, sizes 20 and 30 and spacing 10, the
               // positions are 0 and 30 and the cursor ends at 70.
               outPositions[outIndex] = Math.min(cursor, totalSize - size);
               gap = Math.min(spacingPx, totalSize - outPositions[outIndex] - size);
               cursor = outPositions[outIndex] + size + gap;
               ++index;
            }

            // The trailing gap is taken back so that remaining is the free space after the last
            // child: 100 - 60 = 40 in that example.
            remaining = totalSize - (cursor - gap);
         }

         SpacingAdjuster alignment = this.alignment;
         if (alignment != null && remaining > 0) {
            int offset = alignment.adjust(remaining, layoutDirection);
            if (reversed) {
               // Reversed children already sit at the far end, so remaining is subtracted. With
               // remaining 40 and an adjust result of 20, every position moves by -20.
               offset -= remaining;
            }

            if (offset != 0) {
               int length = outPositions.length;

               // The shift covers every entry of outPositions, including any beyond sizes.length.
               for(int i = 0; i < length; ++i) {
                  outPositions[i] += offset;
               }
            }
         }
      }

   }

   @Override
   public final void arrangeLtr(UnitConverter density, int totalSize, int[] sizes, int[] outPositions) {
      this.arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SpacedAlignedArrangement)) {
            return false;
         }

         SpacedAlignedArrangement that = (SpacedAlignedArrangement)other;
         return !ColumnSizeValue.isSameValue(this.spacingDp, that.spacingDp)
            ? false
            : (
                 this.isRelative != that.isRelative
                    ? false
                    : UtilityHelpers.safeEquals(this.alignment, that.alignment)
               );
      }

      return true;
   }

   public final int hashCode() {
      int spacingHash = Float.hashCode(this.spacingDp) * 31;
      boolean relative = this.isRelative;
      int combined = BoolHashCombiner.combine(spacingHash, 31, relative);
      SpacingAdjuster alignment = this.alignment;
      int alignmentHash;
      if (alignment == null) {
         alignmentHash = 0;
      } else {
         alignmentHash = alignment.hashCode();
      }

      return combined + alignmentHash;
   }

   public final String toString() {
      String prefix;
      if (this.isRelative) {
         prefix = "";
      } else {
         prefix = "Absolute";
      }

      String spacingText = ColumnSizeValue.formatValue(this.spacingDp);
      return prefix + "Arrangement#spacedAligned(" + spacingText + ", " + this.alignment + ")";
   }
}
