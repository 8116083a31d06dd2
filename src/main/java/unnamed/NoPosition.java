/*
 * RouteResult subclass with a shared NONE instance whose value is -1.
 */
package unnamed;

public final class NoPosition extends RouteResult {
   public static final NoPosition NONE;

   public NoPosition(int value) {
      super(value);
   }

   static {
      NoPosition instance = new NoPosition(-1);
      NONE = instance;
   }
}
