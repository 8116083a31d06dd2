package unnamed;

import java.util.Comparator;

import transit.model.Location;

/**
 * Orders locations by their distance from an origin, nearest first (SuspendBlock kind 10 sorts the
 * stops found around the user with it; kind 1).
 */
public final class LocationComparator implements Comparator<Object> {
    public final Location origin;
    public final byte kind;

    public LocationComparator(Location origin, byte kind) {
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(DistanceUtils.distance((Location) a, origin), DistanceUtils.distance((Location) b, origin));
    }
}
