/*
 * Holds a fixed location request whose only field is the accuracy, set to r54.HIGH; the interval,
 * distance and delay values appear only as constants.
 */
package unnamed;

public final class LocationRequest3 {
   public final r54 accuracy = r54.HIGH;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationRequest3)) {
         return false;
      } else {
         LocationRequest3 that = (LocationRequest3)other;
         // Comparing two zero floats always gives equal, so equality comes down to the accuracy.
         return Float.compare(0.0F, 0.0F) == 0 && this.accuracy == that.accuracy;
      }
   }

   @Override
   public final int hashCode() {
      int result = HashUtils.hashLong(StringUtils.hashFloat(0.0F, HashUtils.hashLong(Long.hashCode(1000L) * 31, 1000L, 31), 31), 1000L, 31);
      return this.accuracy.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Request(minIntervalMilliseconds=1000, maxIntervalMilliseconds=1000, minUpdateDistanceMeters=0.0, maxUpdateDelayMilliseconds=1000, accuracy=" + this.accuracy + ")";
   }
}
