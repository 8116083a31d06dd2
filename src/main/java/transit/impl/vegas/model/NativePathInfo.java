/*
 * Immutable description of a path between two places that can pass through an Android Parcel. It
 * holds optional from and to Places, start and end times, total and walked distances, an offline
 * flag and a list of segments. getMoreDataAvailable always returns false and getCo2Data always
 * returns null. The array constructor turns the segments into a List and delegates to the list
 * constructor, which stores the list reference as given. writeToParcel writes the two places, four
 * longs, the flag as an int, then a segment count followed by each segment, and the Creator reads
 * them back in that order and rebuilds the list.
 */
package transit.impl.vegas.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import transit.model.CO2Data;
import transit.model.PathInfo;
import transit.model.Place;

import unnamed.BoolHashCombiner;
import unnamed.ListAppenders;
import kotlin.collections.ArraysKt;

public final class NativePathInfo implements PathInfo, Parcelable {
    public static final Parcelable.Creator<NativePathInfo> CREATOR = new NativePathInfo.Creator();

    @Override
    public final Place getFrom() {
        return this.from;
    }
    @Override
    public final Place getTo() {
        return this.to;
    }
    @Override
    public final long getStartTime() {
        return this.startTime;
    }
    @Override
    public final long getEndTime() {
        return this.endTime;
    }
    @Override
    public final long getDistance() {
        return this.distance;
    }
    @Override
    public final long getDistanceWalked() {
        return this.distanceWalked;
    }
    public final Place from;
    public final Place to;
    public final long startTime;
    public final long endTime;
    public final long distance;
    public final long distanceWalked;
    public final boolean isOffline;
    /**
     * A raw List that equals, hashCode, toString and writeToParcel use without a null check, so it
     * must not be null. writeToParcel treats each element as a Parcelable.
     */
    public final List segments;

    @Override
    public final boolean isOffline() {
        return this.isOffline;
    }
    @Override
    public final boolean getMoreDataAvailable() {
        return false;
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativePathInfo)) {
            return false;
        }
        final NativePathInfo nativePathInfo = (NativePathInfo)o;
        // The places are compared null-safely. segments uses List.equals, which compares elements
        // one by one in order.
        return Intrinsics.areEqual(this.from, nativePathInfo.from) && Intrinsics.areEqual(this.to, nativePathInfo.to) && this.startTime == nativePathInfo.startTime && this.endTime == nativePathInfo.endTime && this.distance == nativePathInfo.distance && this.distanceWalked == nativePathInfo.distanceWalked && this.isOffline == nativePathInfo.isOffline && Intrinsics.areEqual(this.segments, nativePathInfo.segments);
    }

    @Override
    public final int hashCode() {
        final Place from = this.from;
        // Holds the to place's contribution and stays 0 when to is null.
        int hashCode = 0;
        int hashCode2;
        if (from == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = from.hashCode();
        }
        final int n = hashCode2 * 31;
        final Place to = this.to;
        if (to != null) {
            hashCode = to.hashCode();
        }
        // Folds with multiplier 31 in the order from, to, startTime, endTime, distance,
        // distanceWalked, isOffline. The segments list hash is added last without a further
        // multiply.
        return BoolHashCombiner.combineBoolean(BoolHashCombiner.combineLong(BoolHashCombiner.combineLong(BoolHashCombiner.combineLong(BoolHashCombiner.combineLong((n + hashCode) * 31, this.startTime, 31), this.endTime, 31), this.distance, 31), this.distanceWalked, 31), 31, this.isOffline) + this.segments.hashCode();
    }

    @Override
    public final CO2Data getCo2Data() {
        return null;
    }

    @Override
    public final List getSegments() {
        return this.segments;
    }
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NativePathInfo(from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", startTime=");
        sb.append(this.startTime);
        ListAppenders.appendLong(sb, ", endTime=", this.endTime, ", distance=");
        sb.append(this.distance);
        ListAppenders.appendLong(sb, ", distanceWalked=", this.distanceWalked, ", isOffline=");
        sb.append(this.isOffline);
        sb.append(", segments=");
        sb.append(this.segments);
        sb.append(")");
        return sb.toString();
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.getClass();
        parcel.writeParcelable(this.from, n);
        parcel.writeParcelable(this.to, n);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeLong(this.distance);
        parcel.writeLong(this.distanceWalked);
        // The boolean is written as 1 or 0. The Creator reads any non-zero int as true.
        parcel.writeInt((this.isOffline ? 1 : 0));
        final List segments = this.segments;
        // The count goes first so the reader knows how many segments follow. An empty list writes
        // only 0.
        parcel.writeInt(segments.size());
        // Each element is written as a nested Parcelable with its class name, so every element
        // must implement Parcelable.
        for (Parcelable parcelable : (List<Parcelable>) segments) {
            parcel.writeParcelable(parcelable, n);
        }
    }
    public NativePathInfo(final Place from, final Place to, final long startTime, final long endTime, final long distance, final long distanceWalked, final boolean isOffline, final NativePathSegment[] array) {
        // Converts the segment array to a List and passes all the other values through unchanged.
        this(from, to, startTime, endTime, distance, distanceWalked, isOffline, ArraysKt.toList(array));
    }
    /**
     * Stores the given list reference without copying it, and does no checks on times or
     * distances.
     */
    public NativePathInfo(final Place from, final Place to, final long startTime, final long endTime, final long distance, final long distanceWalked, final boolean isOffline, final List segments) {
        this.from = from;
        this.to = to;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distance = distance;
        this.distanceWalked = distanceWalked;
        this.isOffline = isOffline;
        this.segments = segments;
    }
    public static final class Creator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            parcel.getClass();
            // Both places are read with NativePathInfo's class loader and may come back null if
            // null was written.
            final Place place = (Place)parcel.readParcelable(NativePathInfo.class.getClassLoader());
            final Place place2 = (Place)parcel.readParcelable(NativePathInfo.class.getClassLoader());
            final long long1 = parcel.readLong();
            final long long2 = parcel.readLong();
            final long long3 = parcel.readLong();
            final long long4 = parcel.readLong();
            final boolean b = parcel.readInt() != 0;
            final int int1 = parcel.readInt();
            // The list is pre-sized to the count that was read, and the loop reads exactly that
            // many segments.
            final ArrayList list = new ArrayList(int1);
            for (int i = 0; i != int1; ++i) {
                // Each segment is read as a nested Parcelable, and its class is resolved through
                // NativePathInfo's class loader.
                list.add(parcel.readParcelable(NativePathInfo.class.getClassLoader()));
            }
            return new NativePathInfo(place, place2, long1, long2, long3, long4, b, list);
        }
        @Override
        public final Object[] newArray(final int length) {
            return new NativePathInfo[length];
        }
    }
}
