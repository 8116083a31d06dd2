package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * More of the app's log calls whose messages the shrinker dropped (error(new Object[0]), log(), report()), as
 * AppLog has them: each logs the place it was called from, and error its arguments if any.
 */
public final class ErrorReporter2 {
    private static final String TAG = "App";

    private ErrorReporter2() {
    }

    public static void error(Object... args) {
        Log.e(TAG, args.length == 0 ? caller() : caller() + ": " + TextUtils.join(" ", args));
    }

    public static void log() {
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
