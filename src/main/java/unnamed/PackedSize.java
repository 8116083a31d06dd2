/*
 * Holds two 32-bit floats in one long, one in each half, with static helpers that unpack, compare,
 * scale and print them. An instance only wraps the long to give equals, hashCode and toString.
 */
package unnamed;

public final class PackedSize {
   public final long packedValue;

   public PackedSize(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Compares raw bits, so sizes holding 0.0 and -0.0 are unequal, while identical NaN bits count
    * as equal.
    */
   public static final boolean isEqual(long first, long second) {
      return first == second;
   }

   /**
    * Reads the low half. getHeight reads the high half, and toSizeString prints the high half
    * first.
    */
   public static final float getWidth(long packed) {
      return Float.intBitsToFloat((int)(-1L & packed));
   }

   public static final float getMinDimension(long packed) {
      int high = (int)(packed >> 32);
      int low = (int)(packed & -1L);
      // Clearing bit 31 drops each float's sign, so the smaller absolute value wins: halves of
      // -5.0 and 3.0 give 3.0.
      return Math.min(Float.intBitsToFloat(high & Integer.MAX_VALUE), Float.intBitsToFloat(low & Integer.MAX_VALUE));
   }

   public static final float getHeight(long packed) {
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   // 9205357640488583168L is the packed value of an unspecified size
   public static final boolean isEmptyOrUnspecified(long packed) {
      // The non-short-circuit | evaluates every test. A half of 0.0, -0.0 or any negative value
      // counts as empty, but a NaN half does not, because NaN <= 0 is false.
      return packed == 9205357640488583168L
         | (Float.intBitsToFloat((int)(packed >> 32)) <= 0.0F | Float.intBitsToFloat((int)(-1L & packed)) <= 0.0F);
   }

   public static final long times(float factor, long packed) {
      float scaledHigh = Float.intBitsToFloat((int)(packed >> 32)) * factor;
      float scaledLow = Float.intBitsToFloat((int)(packed & -1L)) * factor;
      long highBits = (long)Float.floatToRawIntBits(scaledHigh);
      long lowBits = Float.floatToRawIntBits(scaledLow);
      // The low half is masked because an int widened to long is sign-extended. Without the mask,
      // -1.0f's bits would fill the upper 32 bits and overwrite the high half.
      return lowBits & 4294967295L | highBits << 32;
   }

   public static String toSizeString(long packed) {
      return packed != 9205357640488583168L
         ? "Size("
            + ComposeUtils2.formatFloat(Float.intBitsToFloat((int)(packed >> 32)))
            + ", "
            + ComposeUtils2.formatFloat(Float.intBitsToFloat((int)(0xFFFFFFFFL & packed)))
            + ")"
         : "Size.Unspecified";
   }

   public final boolean equals(Object other) {
      return other instanceof PackedSize && this.packedValue == ((PackedSize)other).packedValue;
   }

   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   public final String toString() {
      return toSizeString(this.packedValue);
   }
}
