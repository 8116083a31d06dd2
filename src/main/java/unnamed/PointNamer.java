package unnamed;

import hu.torsalor.menetrend.config.entities.common.LatLngBounds;

/** Static map helpers the shrinker merged: contains = whether a point lies inside a region's configured bounds. */
public final class PointNamer {
    private PointNamer() {
    }

    public static boolean contains(LatLngBounds bounds, double latitude, double longitude) {
        return latitude >= bounds.getMinLat() && latitude <= bounds.getMaxLat()
                && longitude >= bounds.getMinLon() && longitude <= bounds.getMaxLon();
    }
}
