/*
 * Immutable station value that groups NativeStop objects and NativeRouteBadge entries under one
 * native id and position, and moves between Android components as a Parcelable. The array
 * constructor derives the description from the stop count and an optional postfix through
 * describe, which reads preset texts and formats from StationStrings. The list constructor takes a
 * ready description. writeToParcel and Creator.createFromParcel must stay in lockstep: the same
 * fields in the same order, with each stop and route badge written inline after its count. equals,
 * hashCode and toString cover all eight fields.
 */
package transit.impl.vegas.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.HashUtil;
import transit.model.StationOrStop;
import unnamed.StationStrings;
import unnamed.BoolHashCombiner;
import unnamed.CollectionUtils;

public final class NativeStation implements StationOrStop {

    /**
     * Android uses this to rebuild stations from a Parcel, so its read order must match
     * writeToParcel field for field.
     */
    public static final Parcelable.Creator<NativeStation> CREATOR = new NativeStation.Creator();

    public static final class Companion {
    }

    /**
     * <p>Native ID</p>
     *
     */
    public final int nativeId;

    /**
     * <p>Exact coordinates of the station</p>
     *
     */
    public final double latitude;

    /**
     * <p>Exact coordinates of the station</p>
     *
     */
    public final double longitude;

    /**
     * <p>Name of the station</p>
     *
     */
    public final String name;

    /**
     * <p>Description of the station, never null</p>
     * <p>Built from the number of stops when not given directly</p>
     *
     */
    public final String description;

    /**
     * <p>Stops that belong to the station</p>
     *
     */
    public final List stops;

    /**
     * <p>Lines that serve the station</p>
     *
     */
    public final List routes;

    /**
     * <p>Properties stored as bit flags</p>
     *
     */
    public final int flags;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final String getDescription() {
        return this.description;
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
    public final List getStopIds() {
        // Builds a new list on each call, so changes to it do not touch the station. Ids follow
        // the order of stops. Each element of stops must be a NativeStop, or the cast in the loop
        // throws ClassCastException.
        Iterable stops = (Iterable) this.stops;
        ArrayList ids = new ArrayList<>(CollectionUtils.sizeHint(stops, 10));
        for (NativeStop stop : (Iterable<NativeStop>) stops) {
            ids.add(stop.id);
        }
        return ids;
    }

    @Override
    public final boolean hasNonGeneratedName() {
        // Returns true for every NativeStation, whatever its name holds.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields that equals compares, in the same order, so the two stay
        // consistent when a field is added to one of them.
        int result = Integer.hashCode(this.nativeId) * 31;
        result = HashUtil.combineDouble(this.latitude, result, 31);
        result = BoolHashCombiner.combineHash(BoolHashCombiner.combineHash(HashUtil.combineString(HashUtil.combineString(HashUtil.combineDouble(this.longitude, result, 31), 31, this.name), 31, this.description), 31, this.stops), 31, this.routes);
        return Integer.hashCode(this.flags) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("NativeStation(nativeId=")).append(this.nativeId).append(", latitude=").append(this.latitude);
        BoolHashCombiner.appendDoubleField(builder, ", longitude=", this.longitude, ", name=");
        HashUtil.appendStrings(builder, this.name, ", description=", this.description, ", stops=");
        return HashUtil.appendIntAndFinish(builder.append(this.stops).append(", routes=").append(this.routes).append(", flags="), this.flags, ")");
    }

    @Override
    public boolean equals(Object other) {
        // Coordinates use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. Names and
        // lists use null-safe equals, and the List contract makes element order count.
        if (this == other) {
            return true;
        } else if (!(other instanceof NativeStation)) {
            return false;
        } else {
            NativeStation station = (NativeStation) other;
            if (this.nativeId != station.nativeId) {
                return false;
            } else if (Double.compare(this.latitude, station.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, station.longitude) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, station.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, station.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stops, station.stops)) {
                return false;
            } else if (!Intrinsics.areEqual(this.routes, station.routes)) {
                return false;
            } else {
                return this.flags == station.flags;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int writeFlags) {
        // Acts as a null check: a null parcel throws NullPointerException before anything is
        // written.
        parcel.getClass();
        parcel.writeInt(this.nativeId);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        // Stops go in inline through their own writeToParcel after a size, not through
        // writeParcelable. No class name is stored, so the reader must know the element type and
        // read exactly this many.
        List stops = this.stops;
        parcel.writeInt(stops.size());
        for (NativeStop stop : (List<NativeStop>) stops) {
            stop.writeToParcel(parcel, writeFlags);
        }

        List routes = this.routes;
        parcel.writeInt(routes.size());
        for (NativeRouteBadge route : (List<NativeRouteBadge>) routes) {
            route.writeToParcel(parcel, writeFlags);
        }

        // flags goes last and is read last; inserting a field anywhere above needs the same change
        // in Creator.
        parcel.writeInt(this.flags);
    }

    /**
     * name and description are null-checked through getClass; stops and routes are stored as
     * given, without a copy, so a caller that changes its list changes the station.
     */
    public NativeStation(int nativeId, double latitude, double longitude, String name, String description, List stops, List routes, int flags) {
        name.getClass();
        description.getClass();
        this.nativeId = nativeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.description = description;
        this.stops = stops;
        this.routes = routes;
        this.flags = flags;
    }

    public NativeStation(int nativeID, String name, String postfix, double latitude, double longitude, NativeStop[] stops, NativeRouteBadge[] routes, int flags) {
        // The description is computed from stops.length before the lists are built. Arrays.asList
        // gives fixed-size lists backed by the caller's arrays, so later writes to those arrays
        // show through.
        this(nativeID, latitude, longitude, name, describe(stops.length, postfix), Arrays.asList(stops), Arrays.asList(routes), flags);
    }

    /**
     * Builds the description from the number of stops, using cached texts for up to 8 stops.
     */
    private static String describe(int stationNumber, String postfix) {
        // stationNumber is the stop count. descriptionFormat is read here even though only the
        // last branch uses it.
        String descriptionFormat = StationStrings.descriptionFormat;
        String description;

        // A null or empty postfix selects the plain texts; any other postfix is merged into the
        // text.
        if (postfix != null && postfix.length() != 0) {
            // Counts 0 to 8 index the cached arrays directly, so each array needs at least nine
            // entries, and a negative count throws ArrayIndexOutOfBoundsException. Example: 3
            // stops and postfix "X" pass firstParts[3], "X" and secondParts[3] to joinThree.
            if (stationNumber <= 8) {
                String[] firstParts = StationStrings.cachedStationDescriptionsWithExtras1;
                if (firstParts == null) {
                    // A null array means StationStrings was never filled; the Kotlin helper throws
                    // UninitializedPropertyAccessException, and the throw null after it is not
                    // reached when that helper throws.
                    Intrinsics.throwUninitializedPropertyAccessException("cachedStationDescriptionsWithExtras1");
                    throw null;
                }
                String firstPart = firstParts[stationNumber];
                String[] secondParts = StationStrings.cachedStationDescriptionsWithExtras2;
                if (secondParts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cachedStationDescriptionsWithExtras2");
                    throw null;
                }
                return BoolHashCombiner.joinThree(firstPart, postfix, secondParts[stationNumber]);
            } else {
                // Above 8 stops the count and postfix become the two format arguments, e.g. 12 and
                // "X". String.format uses the default locale.
                return String.format(StationStrings.descriptionWithNameFormat, Arrays.copyOf(new Object[]{stationNumber, postfix}, 2));
            }
        } else if (stationNumber <= 8) {
            String[] descriptions = StationStrings.cachedStationDescriptions;
            if (descriptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cachedStationDescriptions");
                throw null;
            }
            // Example: 3 stops with no postfix returns cachedStationDescriptions[3] unchanged.
            description = descriptions[stationNumber];
            return description;
        } else {
            // Example: 12 stops with no postfix formats descriptionFormat with the single argument
            // 12.
            description = String.format(descriptionFormat, Arrays.copyOf(new Object[]{stationNumber}, 1));
            return description;
        }
    }

    public static final class Creator implements Parcelable.Creator<NativeStation> {
        @Override
        public NativeStation createFromParcel(Parcel parcel) {
            parcel.getClass();
            int nativeId = parcel.readInt();
            double latitude = parcel.readDouble();
            double longitude = parcel.readDouble();
            String name = parcel.readString();
            String description = parcel.readString();

            // The size is read before the elements. A negative size makes new ArrayList throw
            // IllegalArgumentException before the loop.
            int stopCount = parcel.readInt();
            ArrayList stops = new ArrayList<>(stopCount);
            for (int index = 0; index != stopCount; index++) {
                stops.add(NativeStop.CREATOR.createFromParcel(parcel));
            }

            int routeCount = parcel.readInt();
            ArrayList routes = new ArrayList<>(routeCount);
            for (int index = 0; index != routeCount; index++) {
                routes.add(NativeRouteBadge.CREATOR.createFromParcel(parcel));
            }

            int flags = parcel.readInt();
            // A null name or description read from the parcel fails the constructor's null check
            // with NullPointerException.
            return new NativeStation(nativeId, latitude, longitude, name, description, stops, routes, flags);
        }

        @Override
        public NativeStation[] newArray(int size) {
            return new NativeStation[size];
        }
    }
}
