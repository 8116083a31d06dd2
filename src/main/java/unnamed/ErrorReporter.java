package unnamed;

import java.util.Map;

/**
 * One callback carries a message, a numeric code, the cause, raw bytes and extras.
 */
public interface ErrorReporter {
    void report(String message, int code, Throwable error, byte[] payload, Map extras);

    /** The shrinker's static report(message) outline: hands the message on to ErrorLog.report. */
    static void report(String message) {
        ErrorLog.report(message);
    }

    /** A warning the shrinker merged in here (PlaceResultCallback: a result without a place): logged, not thrown. */
    static void warn(String message) {
        android.util.Log.w("ErrorReporter", message);
    }
}
