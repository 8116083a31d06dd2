package unnamed;

import android.util.Log;

/**
 * The shared throw helpers that the shrinker moved out of their callers: each one throws the
 * exception its name says, so callers follow it with "throw null" or a return only for the
 * compiler. {@link #instance} is the app's logger for messages that need no exception.
 */
public final class Logger3 {
    public static final Logger3 instance = new Logger3();
    private static final String TAG = "menetrend";

    private Logger3() {
    }

    public void warning() {
        Log.w(TAG, "warning");
    }

    public void logError() {
        Log.e(TAG, "error");
    }

    private static IllegalStateException state(String message) {
        throw new IllegalStateException(message);
    }

    private static IllegalArgumentException argument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) { state(message); }
    public static void logError(String message) { state(message); }
    public static void warn(String message) { state(message); }
    public static void error(String message) { state(message); }
    public static void illegalState(String message) { state(message); }
    public static void logWarning(String message) { state(message); }
    public static void failState(String message) { state(message); }
    public static void reportIllegalState(String message) { state(message); }
    public static void logIssue(String message) { state(message); }
    public static void throwIllegalState(String message) { state(message); }
    public static void reportError(String message) { state(message); }
    public static void wtf(String message) { state(message); }
    public static void logInfo(String message) { state(message); }
    public static void illegalArgument(String message) { argument(message); }
    public static void failRequirement(String message) { argument(message); }
    public static void failArgument(String message) { argument(message); }
    public static void throwIllegalArgument(String message) { argument(message); }
    public static void log(String message) { argument(message); }
    public static void reject(Object message) { argument(String.valueOf(message)); }

    public static void reportError(Throwable thrown) {
        throw new RuntimeException(thrown);
    }
}
