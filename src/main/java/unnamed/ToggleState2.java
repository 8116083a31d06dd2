/*
 * Holds a counter and three boolean flags as plain mutable fields, with no logic.
 */
package unnamed;

public final class ToggleState2 {
   public int count;
   public boolean enabled;
   public boolean selected;
   public boolean visible;
}
