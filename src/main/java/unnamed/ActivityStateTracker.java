package unnamed;

import android.os.SystemClock;

/**
 * Tracks whether the main screen is in the foreground: MainActivity sets it in onResume/onPause
 * and forwards the minute tick its handler sends while resumed (message 2). It counts the ticks
 * and the time spent in the foreground.
 */
public final class ActivityStateTracker {
    private static final ActivityStateTracker INSTANCE = new ActivityStateTracker();

    private boolean foreground;
    private long foregroundSince;
    private long foregroundMillis;
    private int ticks;

    private ActivityStateTracker() {
    }

    public static ActivityStateTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void setForeground(boolean foreground) {
        if (foreground == this.foreground) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (foreground) {
            foregroundSince = now;
        } else {
            foregroundMillis += now - foregroundSince;
        }
        this.foreground = foreground;
    }

    public synchronized boolean isForeground() {
        return foreground;
    }

    /** A tick counts only while the screen is in the foreground. */
    public synchronized void onTick() {
        if (foreground) {
            ticks++;
        }
    }

    public synchronized int getTicks() {
        return ticks;
    }

    public synchronized long getForegroundMillis() {
        return foreground ? foregroundMillis + SystemClock.elapsedRealtime() - foregroundSince : foregroundMillis;
    }
}
