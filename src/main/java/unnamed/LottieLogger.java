/*
 * Writes each distinct warning text to the log under the LOTTIE tag at most once, recording logged
 * texts in the shared ActiveSessions.loggedMessages set. The throwable variant also attaches the
 * exception.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLogger {
    public static final ActiveSessions onceLogger = new ActiveSessions();

    public static void warnOnce(String tag) {
        HashSet logged = ActiveSessions.loggedMessages;
        if (logged.contains(tag)) return;
        Log.w("LOTTIE", tag, null);
        logged.add(tag);
    }

    public static void warnOnceThrowable(String tag, Throwable exception) {
        HashSet logged = ActiveSessions.loggedMessages;
        if (logged.contains(tag)) return;
        Log.w("LOTTIE", tag, exception);
        logged.add(tag);
    }
}
