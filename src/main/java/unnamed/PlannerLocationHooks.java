package unnamed;

/**
 * The route planner view model's hooks: updateLocation runs when the location tracker accepts a new
 * current location (AccuracyChecker.checkAccuracy); destroy ends its search modules.
 */
public interface PlannerLocationHooks extends AccuracyChecker {
    void updateLocation();

    void destroy();

    @Override
    default void checkAccuracy() {
        updateLocation();
    }
}
