/*
 * Single-method contract for objects reporting one boolean flag.
 */
package unnamed;

public interface Flagged {
  boolean isFlagged();
}
