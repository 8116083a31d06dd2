package unnamed;

import android.location.Location;

import java.util.Calendar;
import java.util.Objects;

/** Static helpers R8 merged into one class: service-day keys of a time, and picking the better location fix. */
public final class PathEncoder {
    private static final long TWO_MINUTES = 2 * 60 * 1000L;

    /** While set, MainActivity.onResume starts no in-app update check; nothing in the app sets it. */
    public static boolean suppressed;

    private PathEncoder() {
    }

    /** The day of the given time (epoch milliseconds) in the default time zone, as a yyyymmdd key. */
    public static DateKey fromEpochMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return new DateKey(calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static DateKey dateOf(long millis) {
        return fromEpochMillis(millis);
    }

    /**
     * Whether the candidate fix is better than the current best (null: any fix is): a fix more than
     * two minutes newer wins, one more than two minutes older loses; otherwise the more accurate
     * wins, or the newer one unless it is less accurate (by at most 200 m when both come from the
     * same provider).
     */
    public static boolean isBetterLocation(Location candidate, Location current) {
        if (current == null) {
            return true;
        }
        long timeDelta = candidate.getTime() - current.getTime();
        if (timeDelta > TWO_MINUTES) {
            return true;
        }
        if (timeDelta < -TWO_MINUTES) {
            return false;
        }
        boolean newer = timeDelta > 0;
        int accuracyDelta = (int) (candidate.getAccuracy() - current.getAccuracy());
        boolean sameProvider = Objects.equals(candidate.getProvider(), current.getProvider());
        if (accuracyDelta < 0) {
            return true;
        }
        if (newer && accuracyDelta <= 0) {
            return true;
        }
        return newer && accuracyDelta <= 200 && sameProvider;
    }
}
