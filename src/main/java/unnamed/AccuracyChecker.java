package unnamed;

/**
 * A listener of LocationTracker (TransitControls.addListener/removeListener): told after each
 * location the tracker accepts; the new location is LocationEvent.current (or the tracker's
 * lastLocation). LocationAccuracyWatcher, the tracker's own fallback request, checks whether the
 * location is now accurate enough.
 */
public interface AccuracyChecker {
    void checkAccuracy();

    /** LocationTracker.setLocation's name for the same call. */
    default void onLocationUpdate() {
        checkAccuracy();
    }
}
