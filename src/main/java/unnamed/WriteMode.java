/*
 * Enum whose single constant, APPEND, is its only write mode.
 */
package unnamed;

public enum WriteMode {
   APPEND;

   WriteMode() {
   }
}
