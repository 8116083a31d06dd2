/*
 * Declares a component that reports whether it runs and can be told to stop.
 */
package unnamed;

public interface ServiceLifecycle {
   boolean isRunning();

   void shutdown();
}
