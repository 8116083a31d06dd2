/*
 * Immutable record of one trip's call at a stop, moved between Android components as a Parcelable.
 * It holds the route line, the NativeStop, four timestamps, the headsign, pickup type, booking
 * hint, native trip id, an optional TripIdAndServiceDate and trip bit flags. The raw-value
 * constructor turns an int pickup code into a PickupType and builds the trip id from namespace, id
 * and date before it delegates to the main constructor. stableId packs headsign, route and
 * original departure into one long key. writeToParcel and Creator.createFromParcel must keep one
 * order, with line and stop written inline through their own writeToParcel.
 */
package transit.impl.vegas.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import transit.model.RouteLine;
import transit.model.Stop;

import unnamed.StringSearch;
import unnamed.HashUtil;
import unnamed.ListAppenders;
import transit.model.enums.PickupType;
import transit.model.ids.TripIdAndServiceDate;
import transit.model.StopTime;
import unnamed.PickupTypes;
import unnamed.BoolHashCombiner;
import unnamed.Logger3;

public final class NativeStopTime implements StopTime, Parcelable {

    /**
     * Android uses this to rebuild stop times from a Parcel; its read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<NativeStopTime> CREATOR = new NativeStopTime.Creator();

    public static final class Companion {
    }

    /**
     * <p>Information about the line</p>
     *
     */
    public final NativeRouteLine line;

    /**
     * <p>The stop this stop time applies to</p>
     *
     */
    public final NativeStop stop;

    /**
     * <p>Arrival time</p>
     *
     */
    public final long arrivalTime;

    /**
     * <p>Departure time</p>
     *
     */
    public final long departureTime;

    /**
     * <p>Original arrival time</p>
     *
     */
    public final long originalArrivalTime;

    /**
     * <p>Original departure time</p>
     *
     */
    public final long originalDepartureTime;

    /**
     * <p>The headsign of the line at this stop</p>
     *
     */
    public final String headsign;

    /**
     * <p>Information about how people will be able to board or exit this vehicle at this stop</p>
     *
     */
    public final PickupType pickupType;

    /**
     * <p>True if the trip may require booking</p>
     *
     */
    public final boolean mayRequireBooking;

    /**
     * <p>The trip ID in the native API</p>
     *
     */
    public final long nativeTripId;

    /**
     * <p>The trip identifier, may be null</p>
     *
     */
    public final TripIdAndServiceDate tripId;

    /**
     * <p>Trip properties stored as bit flags</p>
     *
     */
    public final int tripFlags;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean isExact() {
        // Bit 4 of tripFlags.
        return (this.tripFlags & 4) != 0;
    }

    @Override
    public final boolean isWheelchairAccessible() {
        // Needs bits 1 and 2 together: tripFlags 7 gives true, 2 gives false.
        return (this.tripFlags & 3) == 3;
    }

    public final long getArrivalTime() {
        return this.arrivalTime;
    }

    @Override
    public final long getDepartureTime() {
        return this.departureTime;
    }

    @Override
    public final long getOriginalDepartureTime() {
        return this.originalDepartureTime;
    }

    /**
     * Packs the headsign hash (top 16 bits), the route id (next 16 bits) and the original departure time into one key.
     */
    @Override
    public final long stableId() {
        // Keys group by headsign hash first, then route id, then time. Only the low 16 bits of the
        // hash and of the route id are kept, plus the low 32 bits of the time.
        // The parts do not overlap, so + acts like bitwise or. Example: hash bits 0x0001, route id
        // 0x0002 and time 0x10000003 give 0x0001000210000003. A hash with bit 15 set makes the key
        // negative. Different headsigns can share hash bits, and times 2^32 apart give the same
        // key.
        String headsign = this.headsign;
        return ((headsign != null ? headsign.hashCode() & 0xffff : 0L) << 48)
                + ((long) (0xffff & this.line.route.nativeId) << 32)
                + (this.originalDepartureTime & 0xffffffffL);
    }

    @Override
    public final Boolean getPickupFlag() {
        // Always null, so callers get no pickup flag from this type.
        return null;
    }

    @Override
    public final Boolean getDropOffFlag() {
        // mayRequireBooking boxed, so this is never null.
        return this.mayRequireBooking;
    }

    @Override
    public final PickupType getPickupType() {
        return this.pickupType;
    }

    @Override
    public final RouteLine getLine() {
        return this.line;
    }

    @Override
    public final Stop getStop() {
        // NativeStop implements Stop, so the cast always succeeds.
        return (Stop) this.stop;
    }

    @Override
    public final String getSuffix() {
        // Always null for this type.
        return null;
    }

    @Override
    public final TripIdAndServiceDate getTripId() {
        return this.tripId;
    }

    @Override
    public final String getHeadsign() {
        return this.headsign;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("NativeStopTime(line=")).append(this.line).append(", stop=").append(this.stop).append(", arrivalTime=").append(this.arrivalTime);
        ListAppenders.appendLong(builder, ", departureTime=", this.departureTime, ", originalArrivalTime=");
        ListAppenders.appendLong(builder.append(this.originalArrivalTime), ", originalDepartureTime=", this.originalDepartureTime, ", headsign=");
        return builder.append(this.headsign).append(", pickupType=").append(this.pickupType).append(", mayRequireBooking=").append(this.mayRequireBooking).append(", nativeTripId=").append(this.nativeTripId).append(", tripId=").append(this.tripId).append(", tripFlags=").append(this.tripFlags).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds the twelve fields that equals compares, in the same order. headsign and tripId add
        // 0 when null; line, stop and pickupType are dereferenced directly, which the
        // constructor's null checks allow.
        int result = this.line.hashCode() * 31;
        result = BoolHashCombiner.combineLong(BoolHashCombiner.combineLong(BoolHashCombiner.combineLong(BoolHashCombiner.combineLong((this.stop.hashCode() + result) * 31, this.arrivalTime, 31), this.departureTime, 31), this.originalArrivalTime, 31), this.originalDepartureTime, 31);
        String headsign = this.headsign;
        result = (result + (headsign == null ? 0 : headsign.hashCode())) * 31;
        result = BoolHashCombiner.combineLong(BoolHashCombiner.combineBoolean((this.pickupType.hashCode() + result) * 31, 31, this.mayRequireBooking), this.nativeTripId, 31);
        TripIdAndServiceDate tripId = this.tripId;
        result = (result + (tripId != null ? tripId.hashCode() : 0)) * 31;
        return Integer.hashCode(this.tripFlags) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NativeStopTime)) {
            return false;
        } else {
            NativeStopTime time = (NativeStopTime) other;
            if (!Intrinsics.areEqual(this.line, time.line)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stop, time.stop)) {
                return false;
            } else if (this.arrivalTime != time.arrivalTime) {
                return false;
            } else if (this.departureTime != time.departureTime) {
                return false;
            } else if (this.originalArrivalTime != time.originalArrivalTime) {
                return false;
            } else if (this.originalDepartureTime != time.originalDepartureTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.headsign, time.headsign)) {
                return false;
            } else if (this.pickupType != time.pickupType) {
                return false;
            } else if (this.mayRequireBooking != time.mayRequireBooking) {
                return false;
            } else if (this.nativeTripId != time.nativeTripId) {
                return false;
            } else if (!Intrinsics.areEqual(this.tripId, time.tripId)) {
                return false;
            } else {
                return this.tripFlags == time.tripFlags;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int writeFlags) {
        parcel.getClass();
        // Line and stop go in inline through their own writeToParcel, so Creator reads them back
        // with their CREATORs directly, in this order.
        this.line.writeToParcel(parcel, writeFlags);
        this.stop.writeToParcel(parcel, writeFlags);
        parcel.writeLong(this.arrivalTime);
        parcel.writeLong(this.departureTime);
        parcel.writeLong(this.originalArrivalTime);
        parcel.writeLong(this.originalDepartureTime);
        parcel.writeString(this.headsign);
        // pickupType and tripId go through writeParcelable; a null tripId is written as a null
        // entry and reads back as null.
        parcel.writeParcelable(this.pickupType, writeFlags);
        // The boolean goes in as 1 or 0.
        parcel.writeInt(this.mayRequireBooking ? 1 : 0);
        parcel.writeLong(this.nativeTripId);
        parcel.writeParcelable(this.tripId, writeFlags);
        parcel.writeInt(this.tripFlags);
    }

    /**
     * The four long values after stop fill arrivalTime, departureTime, originalArrivalTime and
     * originalDepartureTime in that order, whatever the parameter names say. routeLine, stop and
     * pickupType are null-checked; headsign and tripId may be null.
     */
    public NativeStopTime(NativeRouteLine routeLine, NativeStop stop, long sortKey, long arrivalTime, long departureTime, long sortTime, String headsign, PickupType pickupType, boolean mayRequireBooking, long nativeTripId, TripIdAndServiceDate tripId, int tripFlags) {
        routeLine.getClass();
        stop.getClass();
        pickupType.getClass();
        this.line = routeLine;
        this.stop = stop;
        this.arrivalTime = sortKey;
        this.departureTime = arrivalTime;
        this.originalArrivalTime = departureTime;
        this.originalDepartureTime = sortTime;
        this.headsign = headsign;
        this.pickupType = pickupType;
        this.mayRequireBooking = mayRequireBooking;
        this.nativeTripId = nativeTripId;
        this.tripId = tripId;
        this.tripFlags = tripFlags;
    }

    public NativeStopTime(NativeRouteLine routeLine, NativeStop stop, long sortKey, long arrivalTime, long departureTime, long sortTime, String headsign, int pickupType, boolean mayRequireBooking, String tripProviderNamespace, String tripId, String tripDate, long nativeTripId, int tripFlags) {
        // The pickup code and the trip id are converted before delegation, so a trip id without
        // '_' and no namespace fails here.
        this(routeLine, stop, sortKey, arrivalTime, departureTime, sortTime, headsign, pickupType(pickupType), mayRequireBooking, nativeTripId, tripId(tripProviderNamespace, tripId, tripDate), tripFlags);
    }

    private static PickupType pickupType(int value) {
        // The cast keeps the low 8 bits: 257 becomes 1 and 200 becomes -56 before
        // PickupTypes.fromByte sees it.
        return PickupTypes.fromByte((byte) value);
    }

    /**
     * Returns null unless both the trip id and date are given; without a namespace, the trip id is split at the first '_'.
     */
    private static TripIdAndServiceDate tripId(String tripProviderNamespace, String tripId, String tripDate) {
        TripIdAndServiceDate result = null;
        if (tripId != null && tripDate != null) {
            if (tripProviderNamespace != null) {
                // With a namespace the trip id is stored whole, next to tripDate.
                result = new TripIdAndServiceDate(tripProviderNamespace, tripId, tripDate);
            } else {
                // Example: no namespace, id "ns_9" and date D give ("ns", "9", D).
                int separator = StringSearch.indexOfChar(tripId, '_', 0, 6);
                if (separator == -1) {
                    // With no '_' the error is logged. If logError returns, throw null raises a
                    // NullPointerException, so no stop time is built.
                    Logger3.logError(HashUtil.buildMessage("Invalid native id ", tripId, ": separator '_' not found in string"));
                    throw null;
                }

                String prefix = tripId.substring(0, separator);
                String suffix = tripId.substring(separator + 1);
                result = new TripIdAndServiceDate(prefix, suffix, tripDate);
            }
        }

        return result;
    }

    public static final class Creator implements Parcelable.Creator<NativeStopTime> {
        @Override
        public NativeStopTime createFromParcel(Parcel parcel) {
            parcel.getClass();

            // Line and stop come first because writeToParcel writes them first.
            NativeRouteLine routeLine = NativeRouteLine.CREATOR.createFromParcel(parcel);
            NativeStop stop = NativeStop.CREATOR.createFromParcel(parcel);

            // Read in write order; each value goes back into the main constructor at the same
            // position it was written from.
            long sortKey = parcel.readLong();
            long arrivalTime = parcel.readLong();
            long departureTime = parcel.readLong();
            long sortTime = parcel.readLong();

            String headsign = parcel.readString();

            PickupType pickupType = (PickupType) parcel.readParcelable(NativeStopTime.class.getClassLoader());

            // Any non-zero int reads as true.
            boolean mayRequireBooking = parcel.readInt() != 0;

            long nativeTripId = parcel.readLong();
            // Returns null when a null tripId was written.
            TripIdAndServiceDate tripId = (TripIdAndServiceDate) parcel.readParcelable(NativeStopTime.class.getClassLoader());

            int tripFlags = parcel.readInt();

            // A null pickupType read from the parcel fails the constructor's null check with
            // NullPointerException.
            return new NativeStopTime(routeLine, stop, sortKey, arrivalTime, departureTime, sortTime, headsign, pickupType, mayRequireBooking, nativeTripId, tripId, tripFlags);
        }

        @Override
        public NativeStopTime[] newArray(int size) {
            return new NativeStopTime[size];
        }
    }
}
