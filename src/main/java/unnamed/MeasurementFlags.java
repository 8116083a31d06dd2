package unnamed;

public final class MeasurementFlags {
    /**
     * Defaults to false when no other value is configured for this key.
     */
    public static final BooleanFlag UPDATE_WITH_ANALYTICS_FIX = FlagFactory.INSTANCE.defineBoolean("measurement.collection.service.update_with_analytics_fix", false);
}
