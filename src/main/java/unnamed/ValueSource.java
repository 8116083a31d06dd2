/*
 * Links to a next ValueSource and holds a ValueMarker that can be read and replaced.
 */
package unnamed;

public interface ValueSource {
   ValueSource next();

   ValueMarker getValue();

   void setValue(ValueMarker value);
}
