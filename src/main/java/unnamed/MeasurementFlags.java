/*
 * Declares three boolean flags by name, with defaults false, true and false; the first comes from
 * FlagFactory.INSTANCE when the class loads, the other two from MeasurementFlagFactories.factory
 * in the static block.
 */
package unnamed;

public final class MeasurementFlags {
    public static final BooleanFlag UPDATE_WITH_ANALYTICS_FIX = FlagFactory.INSTANCE.defineBoolean("measurement.collection.service.update_with_analytics_fix", false);

    public static final FlagValue FIX_APP_UPDATE_LOGGING;
    public static final FlagValue FIX_SERVICE_REQUEST_ORDERING;

    static {
        FlagFactory factory = MeasurementFlagFactories.factory;

        FIX_APP_UPDATE_LOGGING = factory.createFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
        FIX_SERVICE_REQUEST_ORDERING = factory.createFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
