package unnamed;

import java.util.Comparator;

import transit.model.StopTime;

/**
 * The shrinker's merged comparators, by kind: 7 (departures board) and 8 (stop schedule) order stop
 * times by departure time.
 */
public final class SharedComparator implements Comparator {
    public final byte kind;

    public SharedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((StopTime) a).getDepartureTime(), ((StopTime) b).getDepartureTime());
    }
}
