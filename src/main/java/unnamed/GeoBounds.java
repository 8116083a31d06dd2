package unnamed;

/** A latitude/longitude box (a static map's extent, StaticMapData.bounds()): edges in degrees. */
public final class GeoBounds {
    public final double north;
    public final double south;
    public final double east;
    public final double west;

    public GeoBounds(double north, double south, double east, double west) {
        this.north = north;
        this.south = south;
        this.east = east;
        this.west = west;
    }
}
