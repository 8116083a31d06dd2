/*
 * Holds a bias and maps it to a position within a span. Equality uses Float.compare, so NaN equals
 * NaN but 0.0 and -0.0 differ, which matches Float.hashCode.
 */
package unnamed;

public final class VerticalBias {
   public final float bias;

   public VerticalBias(float bias) {
      this.bias = bias;
   }

   /**
    * Computes (bias + 1) * half the span, rounded: with start 0 and end 100, bias -1 gives 0, bias
    * 0 gives 50 and bias 0.5 gives 75.
    */
   public final int offset(int start, int end) {
      return Math.round((this.bias + 1.0F) * ((float)(end - start) / 2.0F));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalBias)) {
         return false;
      } else {
         VerticalBias that = (VerticalBias)other;
         return Float.compare(this.bias, that.bias) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      return ColorUtils.concat("Vertical(bias=", this.bias, ")");
   }
}
