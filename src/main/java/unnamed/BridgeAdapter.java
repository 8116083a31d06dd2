/*
 * Passes its yb9 argument straight to the vb9 superclass constructor.
 */
package unnamed;

public final class BridgeAdapter extends vb9 {
   public BridgeAdapter(yb9 flags) {
      super(flags);
   }
}
