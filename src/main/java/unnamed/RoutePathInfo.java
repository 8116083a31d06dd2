/*
 * Route result from a trip planner that exposes its fields through PathInfo and can be written to
 * a Parcel. Its equals, hashCode and toString cover every field in declaration order.
 * writeToParcel writes the fields in a fixed order, with presence flags and counts, and the
 * reading side behind CREATOR has to consume them in the same order. The co2Data and
 * moreDataAvailable fields are not final, so they can change after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import transit.impl.bplanner.model.BplannerCO2Data;
import transit.model.CO2Data;
import transit.model.PathInfo;
import transit.model.Place;

public final class RoutePathInfo implements PathInfo, Parcelable {

    /**
     * The creator is built by the shared ParcelableCreator, which selects this type through its
     * kind byte.
     */
    public static final Parcelable.Creator<RoutePathInfo> CREATOR = new ParcelableCreator((byte) 21);
    public final String token;
    public final transit.model.Place from;
    public final transit.model.Place to;
    public final long startTime, endTime;
    public final long distance;
    public final long distanceWalked;
    public final boolean offline;
    /**
     * Because co2Data can be reassigned after construction, changing it also changes equals and
     * hashCode, so it must not change while the object sits in a hash-based collection.
     */
    public BplannerCO2Data co2Data;
    /**
     * Can also be reassigned, with the same effect on equals and hashCode as co2Data.
     */
    public boolean moreDataAvailable;
    /**
     * Must be non-null, because equals, hashCode and writeToParcel all dereference it. Every
     * element must be a Parcelable, or writing fails with a ClassCastException.
     */
    public final ArrayList segments;

    /**
     * Stores every reference as given; the caller's segments list is shared with this object, not
     * copied.
     */
    public RoutePathInfo(String token, transit.model.Place from, transit.model.Place to, long startTime, long endTime,
                         long distance, long distanceWalked, boolean offline, BplannerCO2Data co2Data,
                         boolean moreDataAvailable, ArrayList segments) {
        this.token = token;
        this.from = from;
        this.to = to;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distance = distance;
        this.distanceWalked = distanceWalked;
        this.offline = offline;
        this.co2Data = co2Data;
        this.moreDataAvailable = moreDataAvailable;
        this.segments = segments;
    }

    /**
     * The PathInfo getters, one a field.
     */
    @Override
    public final boolean getMoreDataAvailable() {
        return moreDataAvailable;
    }

    @Override
    public final boolean isOffline() {
        return offline;
    }

    @Override
    public final Place getFrom() {
        return from;
    }

    @Override
    public final Place getTo() {
        return to;
    }

    @Override
    public final long getDistanceWalked() {
        return distanceWalked;
    }

    @Override
    public final long getDistance() {
        return distance;
    }

    @Override
    public final long getStartTime() {
        return startTime;
    }

    @Override
    public final long getEndTime() {
        return endTime;
    }

    @Override
    public final CO2Data getCo2Data() {
        return co2Data;
    }

    @Override
    public final List getSegments() {
        return segments;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoutePathInfo)) return false;

        RoutePathInfo that = (RoutePathInfo) other;

        // token, from, to and co2Data are compared null-safely through Intrinsics.areEqual, while
        // segments is compared with its own equals.
        return Intrinsics.areEqual(token, that.token)
                && Intrinsics.areEqual(from, that.from)
                && Intrinsics.areEqual(to, that.to)
                && startTime == that.startTime
                && endTime == that.endTime
                && distance == that.distance
                && distanceWalked == that.distanceWalked
                && offline == that.offline
                && Intrinsics.areEqual(co2Data, that.co2Data)
                && moreDataAvailable == that.moreDataAvailable
                && segments.equals(that.segments);
    }

    @Override
    public final int hashCode() {
        // Null references contribute 0. Each step multiplies by 31 before or while folding in the
        // next field, so field order affects the result.
        int result = token == null ? 0 : token.hashCode();
        result = result * 31 + (from == null ? 0 : from.hashCode());
        result = result * 31 + (to == null ? 0 : to.hashCode());
        result = HashUtil.hashLong(result * 31, startTime, 31);
        result = HashUtil.hashLong(result, endTime, 31);
        result = HashUtil.hashLong(result, distance, 31);
        result = HashUtil.hashLong(result, distanceWalked, 31);
        result = HashUtil.hashBoolean(result, 31, offline);
        // The co2Data hash is added first and the sum is then multiplied by 31, ready for the next
        // field.
        result = (result + (co2Data == null ? 0 : co2Data.hashCode())) * 31;
        result = HashUtil.hashBoolean(result, 31, moreDataAvailable);
        result = result + segments.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The output starts with the label BplannerPathInfo and prints the offline field under the
        // name isOffline.
        return "BplannerPathInfo(token=" + token
                + ", from=" + from
                + ", to=" + to
                + ", startTime=" + startTime
                + ", endTime=" + endTime
                + ", distance=" + distance
                + ", distanceWalked=" + distanceWalked
                + ", isOffline=" + offline
                + ", co2Data=" + co2Data
                + ", moreDataAvailable=" + moreDataAvailable
                + ", segments=" + segments + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        // from and to must implement Parcelable, or the cast throws.
        dest.writeParcelable((Parcelable) from, flags);
        dest.writeParcelable((Parcelable) to, flags);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(distance);
        dest.writeLong(distanceWalked);
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(offline ? 1 : 0);

        BplannerCO2Data fareInfo = co2Data;
        // A presence flag of 0 or 1 comes first, so a reader knows whether the CO2 fields follow.
        // When the flag is 0, nothing else is written for co2Data.
        if (fareInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            fareInfo.writeToParcel(dest, flags);
        }

        dest.writeInt(moreDataAvailable ? 1 : 0);

        // The count is written before the elements. For example, two segments give the int 2
        // followed by two parcelables.
        dest.writeInt(((List) segments).size());
        for (Parcelable segment : (ArrayList<Parcelable>) segments) {
            dest.writeParcelable(segment, flags);
        }
    }
}
