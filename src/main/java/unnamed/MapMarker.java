/*
 * Value type for a map marker: a position, a ShapeStyle and a z-index, with equality and hashing
 * over all four fields.
 */
package unnamed;

public final class MapMarker {

    public final ShapeStyle style;
    public final double latitude;
    public final double longitude;
    public final byte zIndex;

    public MapMarker(double latitude, double longitude, ShapeStyle style, int zIndex) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.style = style;
        // Only the low 8 bits of zIndex are kept, so 300 becomes 44 and 200 becomes -56.
        this.zIndex = (byte) zIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapMarker)) return false;
        final MapMarker o = (MapMarker)other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.latitude, o.latitude) == 0 
          && Double.compare(this.longitude, o.longitude) == 0 
          && this.style.equals(o.style) 
          && this.zIndex == o.zIndex;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as in equals, with multiplier 31. style must be
        // non-null, because both equals and hashCode call methods on it.
        int hash = Double.hashCode(this.latitude) * 31;
        hash = HashUtil.hashDouble(this.longitude, hash, 31);
        hash = (this.style.hashCode() + hash) * 31;
        return Integer.hashCode(this.zIndex) + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = BoolHashCombiner.start("Marker(latitude=", this.latitude, ", longitude=")
            .append(this.longitude).append(", style=").append(this.style);
        return HashUtil.formatTail(sb, ", zIndex=", this.zIndex, ")");
    }
}
