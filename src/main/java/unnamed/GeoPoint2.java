/*
 * An immutable coordinate pair that serves as a transit Location; snapshot hands back the same
 * instance. Points sort by latitude and then by longitude, and they travel in a Parcel as two
 * doubles.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Location;

/**
 * A point given by its coordinates in degrees (stored favourite locations, map requests). Points sort by latitude,
 * then longitude (a stop favourite's locations are stored in that order).
 */
public final class GeoPoint2 implements Location, Comparable<GeoPoint2> {
    public final double latitude;
    public final double longitude;

    public GeoPoint2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public Location snapshot() {
        return this;
    }

    @Override
    public int compareTo(GeoPoint2 other) {
        // Double.compare gives a total order: -0.0 sorts before 0.0 and NaN above every number.
        // For example, (47.5, 19.0) sorts before (47.5, 19.1) because the latitudes tie.
        int byLatitude = Double.compare(latitude, other.latitude);
        return byLatitude != 0 ? byLatitude : Double.compare(longitude, other.longitude);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GeoPoint2)) {
            return false;
        }
        GeoPoint2 that = (GeoPoint2) other;
        // Using Double.compare instead of == makes NaN equal to itself and 0.0 differ from -0.0,
        // which matches compareTo and hashCode.
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Built from the same fields and the same Double bits as equals, so equal points hash
        // alike.
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "GeoPoint2(latitude=" + latitude + ", longitude=" + longitude + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, latitude then longitude, must match the order in which CREATOR reads.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<GeoPoint2> CREATOR = new Creator<GeoPoint2>() {
        @Override
        public GeoPoint2 createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first double read becomes the
            // latitude, matching the write order.
            return new GeoPoint2(source.readDouble(), source.readDouble());
        }

        @Override
        public GeoPoint2[] newArray(int size) {
            return new GeoPoint2[size];
        }
    };
}
