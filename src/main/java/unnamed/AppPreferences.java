package unnamed;

import androidx.preference.PreferenceManager;

/** The app settings RoutingClient reads: "show_realtime_data" (Customization screen, on by default). */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static boolean isRealtimeDataShown() {
        return PreferenceManager.getDefaultSharedPreferences(AdEventFactory.getApp()).getBoolean("show_realtime_data", true);
    }
}
