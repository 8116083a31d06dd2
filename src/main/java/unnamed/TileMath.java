/*
 * Holds two geographic helpers. One is a bounds check that reports the first invalid input through
 * Logger3.error; the other converts a map tile row to a latitude in degrees.
 */
package unnamed;

public final class TileMath {
   public static void validateBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
      if (!Double.isNaN(latNorth) && !Double.isNaN(latSouth)) {
         if (!Double.isNaN(lonEast) && !Double.isNaN(lonWest)) {
            if (!Double.isInfinite(lonEast) && !Double.isInfinite(lonWest)) {
               // An infinite latitude fails here through the range test, while exactly ±90 passes.
               if (!(latNorth > 90.0D) && !(latNorth < -90.0D) && !(latSouth > 90.0D) && !(latSouth < -90.0D)) {
                  if (latNorth < latSouth) {
                     Logger3.error("latNorth cannot be less than latSouth");
                  } else if (lonEast < lonWest) {
                     Logger3.error("lonEast cannot be less than lonWest");
                  }
               } else {
                  Logger3.error("latitude must be between -90 and 90");
               }
            } else {
               Logger3.error("longitude must not be infinite");
            }
         } else {
            Logger3.error("longitude must not be NaN");
         }
      } else {
         Logger3.error("latitude must not be NaN");
      }

   }

   public static double tileToLatitude(int z, int y) {
      // n = π − 2πy/2^z, and (e^n − e^-n)/2 is sinh n, so the result is the tile's north-edge
      // latitude. For example, z=1 and y=1 give n=0 and 0°, while z=0 and y=0 give about 85.05°.
      double n = 3.141592653589793D - 6.283185307179586D * (double)y / Math.pow(2.0D, (double)z);
      return Math.toDegrees(Math.atan((Math.exp(n) - Math.exp(-n)) * 0.5D));
   }
}
