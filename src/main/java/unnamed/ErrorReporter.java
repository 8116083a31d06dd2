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
}
