package unnamed;

/** What MainActivity reads out of a geo: URI: a point (0 when absent), a search text and a zoom level. */
public final class GeoLocation {
    public double latitude;
    public double longitude;
    public double altitude;
    public String query;
    public Integer zoom;
}
