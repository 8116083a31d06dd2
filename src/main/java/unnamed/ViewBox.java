package unnamed;

import java.util.Objects;

import org.maplibre.android.geometry.LatLngBounds;

/**
 * The area a map layer loads for: a centre and the half-spans in latitude and longitude (built from
 * the visible bounds, widened, by UtilityHelpers.boundsToCenterRadius). A layer keeps the box of
 * its last load and loads again once the visible bounds leave it.
 */
public final class ViewBox {
    public final double centerLat;
    public final double centerLon;
    public final double latSpan;
    public final double lngSpan;

    public ViewBox(double centerLat, double centerLon, double latSpan, double lngSpan) {
        this.centerLat = centerLat;
        this.centerLon = centerLon;
        this.latSpan = latSpan;
        this.lngSpan = lngSpan;
    }

    public double getLonSpan() {
        return lngSpan;
    }

    public boolean contains(double latitude, double longitude) {
        return Math.abs(latitude - centerLat) <= latSpan && Math.abs(longitude - centerLon) <= lngSpan;
    }

    /**
     * Whether the bounds reach beyond the box shrunk by margin (a share of each half-span) on
     * every side; with margin 0.1 the bounds may come within a tenth of the edge.
     */
    public boolean exceeds(LatLngBounds bounds, double margin) {
        double lat = latSpan * (1.0 - margin);
        double lon = lngSpan * (1.0 - margin);
        return bounds.getLatSouth() < centerLat - lat || bounds.getLatNorth() > centerLat + lat
                || bounds.getLonWest() < centerLon - lon || bounds.getLonEast() > centerLon + lon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewBox)) return false;
        ViewBox box = (ViewBox) other;
        return Double.compare(centerLat, box.centerLat) == 0 && Double.compare(centerLon, box.centerLon) == 0
                && Double.compare(latSpan, box.latSpan) == 0 && Double.compare(lngSpan, box.lngSpan) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(centerLat, centerLon, latSpan, lngSpan);
    }
}
