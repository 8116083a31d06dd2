/*
 * Declares three argument-less, result-less callbacks that every implementing class must provide.
 */
package unnamed;

public interface PlaybackCallbacks {
   void onShow();

   void onHide();

   void onReset();
}
