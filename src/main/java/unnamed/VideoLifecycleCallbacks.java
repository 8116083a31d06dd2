/*
 * Single-method interface whose one void, no-argument method implementers provide.
 */
package unnamed;

public interface VideoLifecycleCallbacks {
    void getVideoLifecycleCallbacks();
}
