/*
 * Holds one mutable boolean that code can share and change by reference.
 */
package unnamed;

public final class MutableFlag {
   public boolean value;
}
