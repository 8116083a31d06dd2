package unnamed;

/**
 * The nearby departures view model's hook for a new current location (AccuracyChecker.checkAccuracy):
 * onIdle. Its departure board and stop list follow the location themselves.
 */
public interface NearbyLocationHooks extends AccuracyChecker {
    void onIdle();

    @Override
    default void checkAccuracy() {
        onIdle();
    }
}
