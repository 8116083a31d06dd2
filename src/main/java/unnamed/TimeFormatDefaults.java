package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Defaults of the time display settings: use12Hour is the build's default of the route timetable's
 * 12-hour view ("routes_12_hour_view" when the user never set it: R.bool.flavor_default_routes_12_hour_view),
 * read once from the app's resources.
 */
public final class TimeFormatDefaults {
    public static final Lazy use12Hour = LazyKt.lazy(() ->
            AdEventFactory.appContext().getResources().getBoolean(R.bool.flavor_default_routes_12_hour_view));

    private TimeFormatDefaults() {
    }
}
