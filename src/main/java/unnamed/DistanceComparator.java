package unnamed;

import java.util.Comparator;

import transit.model.Location;

/**
 * Orders places by their distance from a centre, nearest first; places equally far are ordered by
 * the second comparator when one is given (names), else kept as they were.
 */
public final class DistanceComparator implements Comparator<Object> {
    public final Location center;
    public final Comparator tiebreak;

    public DistanceComparator(Location center) {
        this(center, null);
    }

    public DistanceComparator(Location center, Comparator tiebreak) {
        this.center = center;
        this.tiebreak = tiebreak;
    }

    @Override
    public int compare(Object a, Object b) {
        int byDistance = Double.compare(DistanceUtils.distance(center, (Location) a), DistanceUtils.distance(center, (Location) b));
        if (byDistance != 0 || tiebreak == null) {
            return byDistance;
        }
        return tiebreak.compare(a, b);
    }
}
