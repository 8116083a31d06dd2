package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's analytics: one object, reached as Analytics2 and as its other name Analytics, through
 * INSTANCE, the static field instance, or the static forms (the "$default" ones take the object,
 * the event, its parameter and a mask). Every event is written to the log with the user
 * properties (such as xd_region_id); no analytics service is reached from here, and nothing is
 * recorded while the user has opted out.
 */
public class Analytics2 {
    /** The one object; its class is the subclass Analytics, so it serves under both names. */
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics instance = INSTANCE;
    /** Guards {@link #properties}. */
    public static final Object lock = new Object();
    /** User properties sent with every event. */
    public static final Map<String, String> properties = new LinkedHashMap<>();
    private static final String TAG = "Analytics";
    private static volatile boolean optOut;
    private static volatile boolean pushBlocked;

    Analytics2() {
    }

    public void logEvent(String name, String param, Bundle extras) {
        if (optOut) {
            return;
        }
        StringBuilder line = new StringBuilder(name);
        if (param != null) {
            line.append(' ').append(param);
        }
        if (extras != null) {
            line.append(' ').append(extras);
        }
        synchronized (lock) {
            line.append(' ').append(properties);
        }
        Log.i(TAG, line.toString());
    }

    /** A refresh or retry button's click whose event name the shrinker dropped (ClickAction): logged as a plain button click. */
    public void logScreen() {
        logEvent("button_click", null, null);
    }

    // Static forms
    public static void logEvent(String name) { INSTANCE.logEvent(name, null, null); }
    public static void logEvent(String name, String param) { INSTANCE.logEvent(name, param, null); }
    public static void logEvent(Analytics2 analytics, String name, String param, int mask) { analytics.logEvent(name, param, null); }
    public static void logEvent$default(Analytics2 analytics, String name, String param, int mask) { analytics.logEvent(name, param, null); }
    public static void logEventDefault(Analytics2 analytics, String name, String param, int mask) { analytics.logEvent(name, param, null); }
    public static void logEventWithDefaults(Analytics2 analytics, String name, String param, int mask) { analytics.logEvent(name, param, null); }
    public static void logEventWithParams$default(Analytics2 analytics, String name, String param, int mask) { analytics.logEvent(name, param, null); }
    public static void trackEvent(Analytics2 analytics, String name, String param, int mask) { analytics.logEvent(name, param, null); }
    public static void trackScreen(Analytics2 analytics, String name, String param, int mask) { analytics.logEvent(name, param, null); }

    /** An event built elsewhere (an ad event), logged by its description. */
    public static void logEvent(Object event) { INSTANCE.logEvent("event", String.valueOf(event), null); }
    public static void track(Object event) { logEvent(event); }

    public static void logScreenView(Activity activity, String screen, String detail) {
        Bundle extras = new Bundle();
        extras.putString("screen_class", activity.getClass().getSimpleName());
        INSTANCE.logEvent("screen_view", detail == null ? screen : screen + "/" + detail, extras);
    }
    public static void logScreen(Activity activity, String screen, String detail) { logScreenView(activity, screen, detail); }
    public static void trackScreen(Activity activity, String screen, String detail) { logScreenView(activity, screen, detail); }

    public static void logAction(String action) { logEvent("button_click", action); }
    public static void trackAction(String action) { logEvent("button_click", action); }
    public static void logWidgetEvent(String event) { logEvent("widget", event); }
    public static void logWidgetResult(String result) { logEvent("widget_result", result); }
    public static void logWidgetClick(String widget) { logEvent("widget_click", widget); }
    public static void logPushEvent(String event, String type) { logEvent("push_" + event, type); }
    public static void logPlaceSelected(String source) { logEvent("place_selected", source); }
    public static void logPlaceInserted(String source) { logEvent("place_inserted", source); }
    public static void logPreferenceClick(String key) { logEvent("preference_click", key); }
    public static void onButtonClick(View view) { INSTANCE.logClick(view); }
    public static void trackMenuItemClick(Context context, MenuItem item) { INSTANCE.logMenuItem(context, item); }

    // Instance forms
    public void trackEvent(String name) { logEvent(name, null, null); }
    public void trackEvent(String name, String param, Bundle extras) { logEvent(name, param, extras); }
    public void logAction(String name, String param, Bundle extras) { logEvent(name, param, extras); }
    public void logClick(String name) { logEvent("button_click", name, null); }
    public void logClick(View view) { logClick(viewName(view)); }
    public void onViewClicked(View view) { logClick(view); }
    public void trackClick(View view) { logClick(view); }
    public void logViewClick(View view) { logClick(view); }
    public void logLongClick(String name) { logEvent("button_long_click", name, null); }
    public void logItemClick(String name) { logEvent("item_click", name, null); }
    public void logItemLongClick(String name) { logEvent("item_long_click", name, null); }
    public void logSelect(String name) { logEvent("select", name, null); }
    public void logToggle(String name, Boolean on) { logEvent("toggle", name + "=" + on, null); }
    public void logRefresh() { logEvent("refresh", null, null); }
    public void trackRefresh() { logRefresh(); }

    public void logMenuItem(Context context, Object item) {
        String name = "unknown";
        if (item instanceof MenuItem) {
            int id = ((MenuItem) item).getItemId();
            try {
                name = context.getResources().getResourceEntryName(id);
            } catch (RuntimeException e) {
                name = String.valueOf(id);
            }
        }
        logEvent("menu_item_click", name, null);
    }
    public void trackMenuItem(Context context, MenuItem item) { logMenuItem(context, item); }
    public void logMenuItemClick(Context context, Object item) { logMenuItem(context, item); }
    public void logMenuClick(Context context, Object item) { logMenuItem(context, item); }

    public void setOptOut(boolean optOut) { Analytics2.optOut = optOut; }
    public void setPushBlocked(boolean blocked) { Analytics2.pushBlocked = blocked; logEvent("push_blocked", String.valueOf(blocked), null); }
    /** Events are written as they come, so nothing waits to be sent. */
    public void flush() { }

    private static String viewName(View view) {
        if (view == null || view.getId() == View.NO_ID) {
            return "unknown";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** The location permission request answered (LocationPermissionFragment; the answer itself is not passed). */
    public void trackPermissionResult() {
        logEvent("location_permission_result", null, null);
    }
}
