/*
 * Wraps a Handle, gives it back through getDelegate, and makes clone return whatever duplicate
 * produces.
 */
package unnamed;

public final class CloneableDelegate extends AbstractHandle implements HandleSource {
   public CloneableDelegate(final Handle delegate) {
      super(delegate);
   }

   @Override
   public final Handle getDelegate() {
      return this.delegate;
   }

   @Override
   public final Object clone() {
      return this.duplicate();
   }
}
