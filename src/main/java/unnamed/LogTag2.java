/*
 * Holds a log tag taken from the simple name of LogTagOwner.
 */
package unnamed;

public final class LogTag2 {
    public static final LogTag2 INSTANCE = new LogTag2();
    public static final String TAG = LogTagOwner.class.getSimpleName();
}
