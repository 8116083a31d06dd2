/*
 * Holds one integer constant, zero, assigned in a static initializer.
 */
package unnamed;

public abstract class Defaults3 {
   public static final int FLAG_NONE;

   static {
      FLAG_NONE = 0;
      Defaults3.class.getClassLoader();
   }
}
