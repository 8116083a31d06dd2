package unnamed;

/**
 * The analytics object under its other name: Analytics.INSTANCE, Analytics.instance and the static
 * members are those of {@link Analytics2}.
 */
public final class Analytics extends Analytics2 {
    Analytics() {
    }
}
