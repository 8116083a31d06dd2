package unnamed;

import android.util.Log;

/**
 * The app's log calls whose messages the shrinker dropped (log(new Object[0]), report()): each logs
 * the place it was called from, as Logger does for ContentManager.
 */
public final class AppLog {
    private static final String TAG = "App";

    private AppLog() {
    }

    public static void log(Object... args) {
        Log.w(TAG, caller());
    }

    public static void report() {
        Log.w(TAG, caller());
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        return trace.length > 2 ? trace[2].toString() : "";
    }
}
