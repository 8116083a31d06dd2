/*
 * Immutable value holding a latitude, longitude and zoom, with equality, hashing and a string form
 * each built from all three fields.
 */
package unnamed;

public final class CameraPosition2 {
    public final double latitude;
    public final double longitude;
    public final double zoom;

    public CameraPosition2(double latitude, double longitude, double zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPosition2)) {
            return false;
        }
        CameraPosition2 that = (CameraPosition2) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which agrees with Double.hashCode below, so equal objects always hash alike.
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        return Double.compare(this.zoom, that.zoom) == 0;
    }

    @Override public int hashCode() {
        int result = Double.hashCode(this.latitude);
        // Standard 31-multiplier combination in field order: hash = (h(lat) * 31 + h(lon)) * 31 +
        // h(zoom), so swapping latitude and longitude usually changes the hash.
        int result2 = (result * 31) + Double.hashCode(this.longitude);
        return (result2 * 31) + Double.hashCode(this.zoom);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("DefaultCameraPosition(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", zoom=");
        sb.append(this.zoom);
        sb.append(")");
        return sb.toString();
    }
}
