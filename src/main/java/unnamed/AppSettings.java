package unnamed;

/**
 * The running App's settings file as callers reach it: AppSettings.get() (or getInstance()) gives a
 * view whose prefs, appPrefs and store are all the App's preferences (App.preferences).
 */
public final class AppSettings {
    public final PreferenceStore prefs;
    public final PreferenceStore appPrefs;
    public final PreferenceStore store;

    private AppSettings(PreferenceStore preferences) {
        this.prefs = preferences;
        this.appPrefs = preferences;
        this.store = preferences;
    }

    public static AppSettings get() {
        return new AppSettings(AdEventFactory.getApp().preferences);
    }

    public static AppSettings getInstance() {
        return get();
    }

    /**
     * Whether the app may follow the device location (the location permission is held, as
     * FieldTag.isEnabled): the route planner tells a missing position apart by it.
     */
    public boolean isEnabled() {
        return PermissionHelper.hasLocationPermission();
    }
}
