/*
 * Wraps a Handle, returning it as its source and cloning through copy rather than Object.clone.
 */
package unnamed;

public final class DelegatingWrapper2 extends AbstractHandle implements HandleSource {
   public DelegatingWrapper2(Handle handle) {
      super(handle);
   }

   @Override
   public final Handle getSource() {
      return this.handle;
   }

   @Override
   public final Object clone() {
      return this.copy();
   }
}
