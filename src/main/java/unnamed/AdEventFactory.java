package unnamed;

import android.content.Context;

import hu.torsalor.menetrend.App;

/**
 * The App instance under the accessor names its callers use (every one returns App.instance, set
 * in App.onCreate).
 */
public final class AdEventFactory {
    private AdEventFactory() {
    }

    public static App getApp() { return App.instance; }
    public static App app() { return getApp(); }
    public static App get() { return getApp(); }
    public static App getInstance() { return getApp(); }
    public static App instance() { return getApp(); }
    public static App getApplicationInstance() { return getApp(); }
    public static App getConsentManager() { return getApp(); }
    public static App appContext() { return getApp(); }
    public static Context getAppContext() { return getApp(); }
    public static Context getContext() { return getApp(); }
    public static Context applicationContext() { return getApp(); }
}
