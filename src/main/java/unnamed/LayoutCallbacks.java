/*
 * Declares three argument-less callbacks with no result, for begin, end and update.
 */
package unnamed;

public interface LayoutCallbacks {
   void onBegin();

   void onEnd();

   void onUpdate();
}
