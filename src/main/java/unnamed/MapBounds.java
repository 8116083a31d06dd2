/*
 * Stores a map rectangle by its four edges, passes it through a Parcel, and answers the Area range
 * queries from those edges.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Area;

/**
 * The part of the map to show when the map screen opens (MapRequest.zoomToBounds), given by its
 * edges: left and right are longitudes (west, east), top and bottom latitudes (north, south).
 */
public final class MapBounds implements Area {
    public static final Parcelable.Creator<MapBounds> CREATOR = new Parcelable.Creator<MapBounds>() {
        @Override
        public MapBounds createFromParcel(Parcel in) {
            // The doubles are read in left, top, right, bottom order. This must match
            // writeToParcel, or the edges come back swapped.
            return new MapBounds(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
        }

        @Override
        public MapBounds[] newArray(int size) {
            return new MapBounds[size];
        }
    };

    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public MapBounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Min latitude is the southern edge and max latitude the northern edge, so bottom serves the
     * min and top the max.
     */
    @Override
    public double getMinLatitude() {
        return bottom;
    }

    @Override
    public double getMinLongitude() {
        return left;
    }

    @Override
    public double getMaxLatitude() {
        return top;
    }

    @Override
    public double getMaxLongitude() {
        return right;
    }

    /**
     * Zero, because the parcel carries only doubles and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(left);
        dest.writeDouble(top);
        dest.writeDouble(right);
        dest.writeDouble(bottom);
    }
}
