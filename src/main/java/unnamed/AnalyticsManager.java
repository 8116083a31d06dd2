package unnamed;

/**
 * The app's analytics object under the name some callers use: INSTANCE is Analytics2.INSTANCE
 * (the one Analytics object), so AnalyticsManager.INSTANCE.logEvent(...) is Analytics2's logEvent.
 */
public final class AnalyticsManager {
    public static final Analytics INSTANCE = Analytics2.INSTANCE;

    private AnalyticsManager() {
    }
}
