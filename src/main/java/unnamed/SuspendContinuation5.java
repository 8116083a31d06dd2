/*
 * Holds the resumable state of FavoritesSync.syncFavorites; invokeSuspend records the result, sets
 * label's sign bit and re-enters syncFavorites with this frame.
 */
package unnamed;

public final class SuspendContinuation5 extends SuspendFrame {
   public Object lastResult;
   public int label;
   public SuspendedValue state;
   public boolean started;
   public final FavoritesSync owner;

   public SuspendContinuation5(FavoritesSync owner, SuspendFrame continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncFavorites(this);
   }
}
