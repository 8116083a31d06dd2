/*
 * Immutable stop value carrying a StopId, the native id, display strings, group, position,
 * orientation, bit flags and the route badges serving it, moved between Android components as a
 * Parcelable. getCombinedDescription merges street and subname, and getDescription, hasDescription
 * and getCombinedNameAndDescription build on it. The is* methods test bits of flags:
 * isWheelchairDataPresent tests 1, isWheelchairAccessible needs 1 and 2, isUnderground tests 4,
 * isHiddenFromSearch 8 and isMultipleStops 16. The array constructor builds the StopId from a
 * namespace or from an id split at '_'. writeToParcel and Creator.createFromParcel must keep the
 * same field order.
 */
package transit.impl.vegas.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import transit.model.Stop;

import unnamed.StringSearch;
import unnamed.HashUtil;
import unnamed.ListUtils;
import unnamed.ListAppenders;
import unnamed.StringContains;
import unnamed.BoolHashCombiner;
import unnamed.HashCombiner;
import unnamed.Logger3;
import transit.model.ids.StopId;

public final class NativeStop implements Stop, Parcelable {

    /**
     * Android uses this to rebuild stops from a Parcel; its read order must match writeToParcel.
     */
    public static final Parcelable.Creator<NativeStop> CREATOR = new NativeStop.Creator();

    public static final class Companion {
    }

    /**
     * <p>Stop identifier</p>
     *
     */
    public final StopId id;

    /**
     * <p>Stop ID in the native API</p>
     *
     */
    public final int nativeId;

    /**
     * <p>Name of the stop</p>
     *
     */
    public final String name;

    /**
     * <p>Secondary name of the stop</p>
     *
     */
    public final String subname;

    /**
     * <p>Street of the stop</p>
     *
     */
    public final String street;

    /**
     * <p>Platform code</p>
     *
     */
    public final String platformCode;

    /**
     * <p>Group ID of the stop</p>
     *
     */
    public final int groupId;

    /**
     * <p>Coordinates of the stop</p>
     *
     */
    public final double latitude;

    /**
     * <p>Coordinates of the stop</p>
     *
     */
    public final double longitude;

    /**
     * <p>Orientation of the stop</p>
     *
     */
    public final int orientation;

    /**
     * <p>Properties stored as bit flags</p>
     *
     */
    public final int flags;

    /**
     * <p>Lines stopping at this stop</p>
     *
     */
    public final List routes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final String getCombinedDescription() {
        String subname = this.subname;
        // Null and empty strings count as missing alike, here and for street.
        boolean isSubnameEmpty = subname == null || subname.length() == 0;
        String street = this.street;
        boolean isStreetEmpty = street == null || street.length() == 0;

        if (!isSubnameEmpty && !isStreetEmpty) {
            // With both present, street comes before subname, passed together with ", " to
            // joinThree.
            return BoolHashCombiner.joinThree(street, ", ", subname);
        } else if (!isSubnameEmpty) {
            return subname;
        } else {
            // With neither present the result is "", never null, so hasDescription and
            // getDescription can use it without a null check.
            return !isStreetEmpty ? street : "";
        }
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getNativeId() {
        return this.nativeId;
    }

    @Override
    public final int[] getNativeStopIds() {
        // A single stop reports only its own native id, in a one-element array built anew on each
        // call.
        return new int[]{this.nativeId};
    }

    /** True when the stop has a street or a subname to show under its name. */
    @Override
    public final boolean hasDescription() {
        return this.getCombinedDescription().length() != 0;
    }

    /** Immutable, so the stop is its own stable copy. */
    @Override
    public final transit.model.Location snapshot() {
        return this;
    }

    @Override
    public final String getPlatformCode() {
        return this.platformCode;
    }

    @Override
    public final List getStopIds() {
        // One-element list holding this stop's id, matching the single value from
        // getNativeStopIds.
        return ListUtils.singletonList(this.id);
    }

    @Override
    public final String getStreet() {
        return this.street;
    }

    @Override
    public final String getSubname() {
        return this.subname;
    }

    @Override
    public final String getCombinedNameAndDescription() {
        String name = this.name;
        String street = this.street;
        // The full description is only added when the name does not already contain the street
        if (street != null && !StringContains.contains(name, street, false)) {
            // Example: name "Main" with street "Oak" not in it passes "Main", " (", the combined
            // description and ")" to concatFour. If the combined description is empty, name alone
            // is returned and subname is not tried.
            String combinedDescription = this.getCombinedDescription();
            if (combinedDescription.length() > 0) {
                return HashUtil.concatFour(name, " (", combinedDescription, ")");
            }
            return name;
        }

        // Reached when street is null or already part of the name. Example: name "Main", street
        // null and subname "North" give "Main (North)".
        String subname = this.subname;
        if (subname != null && subname.length() != 0) {
            return name + " (" + subname + ")";
        }
        return name;
    }

    @Override
    public final String getDescription() {
        // Delegates to getCombinedDescription, so the result is never null.
        return this.getCombinedDescription();
    }

    @Override
    public final int getGroupId() {
        return this.groupId;
    }

    @Override
    public final int getOrientation() {
        return this.orientation;
    }

    @Override
    public final StopId getId() {
        return this.id;
    }

    @Override
    public final List getRoutes() {
        return this.routes;
    }

    @Override
    public final boolean hasNonGeneratedName() {
        return true;
    }

    @Override
    public final boolean isHiddenFromSearch() {
        // Bit 8. Example: flags 12 sets both this and isUnderground, since 12 = 8 + 4.
        return (this.flags & 8) != 0;
    }

    @Override
    public final boolean isMultipleStops() {
        return (this.flags & 16) != 0;
    }

    @Override
    public final boolean isUnderground() {
        return (this.flags & 4) != 0;
    }

    @Override
    public final boolean isWheelchairAccessible() {
        // Needs bit 1 and bit 2 together: flags 2 alone gives false, flags 3 gives true.
        return (this.flags & 1) != 0 && (this.flags & 2) != 0;
    }

    @Override
    public final boolean isWheelchairDataPresent() {
        // Bit 1 only. Example: flags 1 gives true here but false from isWheelchairAccessible.
        return (this.flags & 1) != 0;
    }

    @Override
    public int hashCode() {
        // Folds the twelve fields that equals compares, in the same order. subname, street and
        // platformCode add 0 when null, while id and routes are dereferenced directly and must be
        // non-null.
        int result = this.id.hashCode() * 31;
        result = HashUtil.combineString(HashCombiner.combineInt(this.nativeId, result, 31), 31, this.name);
        String subname = this.subname;
        result = (result + (subname == null ? 0 : subname.hashCode())) * 31;
        String street = this.street;
        result = (result + (street == null ? 0 : street.hashCode())) * 31;
        String platformCode = this.platformCode;
        result = (result + (platformCode != null ? platformCode.hashCode() : 0)) * 31;
        result = HashCombiner.combineInt(this.groupId, result, 31);
        result = HashUtil.combineDouble(this.latitude, result, 31);
        result = HashUtil.combineDouble(this.longitude, result, 31);
        result = HashCombiner.combineInt(this.orientation, result, 31);
        result = HashCombiner.combineInt(this.flags, result, 31);
        return this.routes.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("NativeStop(id=")).append(this.id).append(", nativeId=").append(this.nativeId).append(", name=");
        HashUtil.appendStrings(builder, this.name, ", subname=", this.subname, ", street=");
        HashUtil.appendStrings(builder, this.street, ", platformCode=", this.platformCode, ", groupId=");
        builder.append(this.groupId).append(", latitude=").append(this.latitude);
        BoolHashCombiner.appendDoubleField(builder, ", longitude=", this.longitude, ", orientation=");
        BoolHashCombiner.appendIntFields(builder, this.orientation, ", flags=", this.flags, ", routes=");
        return ListAppenders.appendList(builder, this.routes, ")");
    }

    @Override
    public boolean equals(Object other) {
        // Coordinates use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The
        // nullable strings and routes use null-safe equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof NativeStop)) {
            return false;
        } else {
            NativeStop stop = (NativeStop) other;
            if (!Intrinsics.areEqual(this.id, stop.id)) {
                return false;
            } else if (this.nativeId != stop.nativeId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, stop.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subname, stop.subname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.street, stop.street)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platformCode, stop.platformCode)) {
                return false;
            } else if (this.groupId != stop.groupId) {
                return false;
            } else if (Double.compare(this.latitude, stop.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, stop.longitude) != 0) {
                return false;
            } else if (this.orientation != stop.orientation) {
                return false;
            } else if (this.flags != stop.flags) {
                return false;
            } else {
                return Intrinsics.areEqual(this.routes, stop.routes);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int writeFlags) {
        parcel.getClass();
        // id goes through writeParcelable, which records its class, so the reader needs
        // readParcelable with a class loader. The strings after it may be null.
        parcel.writeParcelable(this.id, writeFlags);
        parcel.writeInt(this.nativeId);
        parcel.writeString(this.name);
        parcel.writeString(this.subname);
        parcel.writeString(this.street);
        parcel.writeString(this.platformCode);
        parcel.writeInt(this.groupId);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeInt(this.orientation);
        parcel.writeInt(this.flags);
        // Routes go in inline after their size, matching the NativeRouteBadge.CREATOR loop in
        // Creator.
        List routes = this.routes;
        parcel.writeInt(routes.size());
        for (NativeRouteBadge route : (List<NativeRouteBadge>) routes) {
            route.writeToParcel(parcel, writeFlags);
        }
    }

    /**
     * Only stopId and name are null-checked; subname, street and platformCode may be null. routes
     * is stored without a copy.
     */
    public NativeStop(StopId stopId, int nativeId, String name, String subname, String street, String platformCode, int groupId, double latitude, double longitude, int orientation, int flags, List routes) {
        stopId.getClass();
        name.getClass();
        this.id = stopId;
        this.nativeId = nativeId;
        this.name = name;
        this.subname = subname;
        this.street = street;
        this.platformCode = platformCode;
        this.groupId = groupId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.orientation = orientation;
        this.flags = flags;
        this.routes = routes;
    }

    public NativeStop(int nativeId, String name, String subname, String street, String platformCode, int groupId, double latitude, double longitude, int groupOrientation, int flags, String providerNamespace, String id, NativeRouteBadge[] routes) {
        // The StopId is built before delegation, so an id without '_' fails here. The routes array
        // is wrapped by Arrays.asList as a fixed-size list backed by the caller's array.
        this(stopId(providerNamespace, id), nativeId, name, subname, street, platformCode, groupId, latitude, longitude, groupOrientation, flags, Arrays.asList(routes));
    }

    /**
     * Without a namespace, the id is split at the first '_' into namespace and id.
     */
    private static StopId stopId(String namespace, String id) {
        StopId stopId;
        // With a namespace the id is stored whole: ("ns", "a_b") keeps "a_b" as the id.
        if (namespace != null) {
            stopId = new StopId(namespace, id);
        } else {
            // Example: no namespace and id "ns_42" give prefix "ns" and suffix "42".
            int separator = StringSearch.indexOfChar(id, '_', 0, 6);
            if (separator == -1) {
                // With no '_' the error is logged. If logError returns, throw null raises a
                // NullPointerException, so no stop is built.
                Logger3.logError(HashUtil.buildMessage("Invalid native id ", id, ": separator '_' not found in string"));
                throw null;
            }

            String prefix = id.substring(0, separator);
            String suffix = id.substring(separator + 1);
            stopId = new StopId(prefix, suffix);
        }

        return stopId;
    }

    public static final class Creator implements Parcelable.Creator<NativeStop> {
        @Override
        public NativeStop createFromParcel(Parcel parcel) {
            parcel.getClass();

            // Uses this class's loader to resolve the StopId class stored by writeParcelable;
            // every field after it is read in write order.
            StopId id = (StopId) parcel.readParcelable(NativeStop.class.getClassLoader());
            int nativeId = parcel.readInt();
            String name = parcel.readString();
            String subname = parcel.readString();
            String street = parcel.readString();
            String platformCode = parcel.readString();
            int groupId = parcel.readInt();
            double latitude = parcel.readDouble();
            double longitude = parcel.readDouble();
            int orientation = parcel.readInt();
            int flags = parcel.readInt();

            // A negative size makes new ArrayList throw IllegalArgumentException before the loop.
            int routeCount = parcel.readInt();
            List routes = new ArrayList(routeCount);
            for (int index = 0; index != routeCount; ++index) {
                routes.add(NativeRouteBadge.CREATOR.createFromParcel(parcel));
            }

            // A null id or name read from the parcel fails the constructor's null check with
            // NullPointerException.
            return new NativeStop(id, nativeId, name, subname, street, platformCode, groupId, latitude, longitude, orientation, flags, routes);
        }

        @Override
        public NativeStop[] newArray(int size) {
            return new NativeStop[size];
        }
    }
}
