/*
 * A Runnable whose mode, fixed when it is built, chooses the call made on target: mode 0 calls
 * c(false), and any other mode calls a().
 */
package unnamed;

public final class DelayedAction implements Runnable {
   public final so7 target;
   public final byte mode;

   public DelayedAction(so7 target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      so7 target = this.target;
      switch (mode) {
         case 0:
            target.c(false);
            return;
         default:
            target.a();
      }
   }
}
