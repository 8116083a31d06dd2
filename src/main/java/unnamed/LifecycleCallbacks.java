/*
 * Three-phase callback contract: start, stop and final release.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onRelease();
}
