/*
 * Tracks a one-time initialization flag for a component attached to a BundleSerializer host. The
 * host counts how many components were created and how many were initialized. initialize sets the
 * flag only when canInitialize allows it. checkInitialized reports an illegal state if initialize
 * has not succeeded yet.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
   public boolean initialized;

   public InitializableComponent(BundleSerializer loader) {
      super(loader);
      ((BundleSerializer) this.host).componentCount++;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         // Reporting through Logger3 is the only effect here; the method does not stop the caller.
         Logger3.reportIllegalState("Not initialized");
      }

   }

   public boolean canInitialize() {
      return true;
   }

   public final void initialize() {
      if (this.initialized) {
         Logger3.reportIllegalState("Can't initialize twice");
      } else {
         if (this.canInitialize()) {
            ((BundleSerializer) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
         }
      }
   }

   /**
    * Unlike the other constructor, this one does not add to the host's componentCount.
    */
   public InitializableComponent(BundleSerializer loader, int marker) {
      super(loader);
   }
}
