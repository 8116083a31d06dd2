/*
 * Declares the boolean ConfigFlag keyed do_not_log_to_logcat.
 */
package unnamed;

public abstract class LogFlags {
    public static final ConfigFlag DO_NOT_LOG_TO_LOGCAT = new ConfigFlag("do_not_log_to_logcat", Boolean.class, false, false);
}
