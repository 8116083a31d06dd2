/*
 * Immutable, parcelable record of one trip's call at a stop on a route, with current and original
 * arrival and departure times, a pickup type, optional booking and boarding flags, a trip id and
 * real-time and wheelchair flags. It serves the Departure interface through plain getters. equals
 * and hashCode cover every field, so two calls differing only in real-time data are unequal, while
 * getStableId builds a 64-bit id from the headsign, line id and original departure time that stays
 * the same when the current times change.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import transit.impl.vegas.model.NativeRouteLine;
import transit.impl.vegas.model.NativeStop;
import transit.model.RouteLine;
import transit.model.Stop;
import transit.model.enums.PickupType;

public final class StopTime implements Departure, Parcelable {
    /**
     * Parcel reader used to rebuild instances; it has to read fields in exactly the order and
     * encoding that writeToParcel writes them.
     */
    public static final Parcelable.Creator<StopTime> CREATOR = new ParcelCreator((byte) 28);

    /**
     * Route and stop are required; the constructor throws on null.
     */
    public final RouteLine route;
    public final Stop stop;
    /**
     * Current times, compared by equals and hashCode but ignored by getStableId.
     */
    public final long arrivalTime;
    public final long departureTime;
    /**
     * Original times kept beside the current ones; only originalDepartureTime feeds getStableId.
     */
    public final long originalArrivalTime;
    public final long originalDepartureTime;
    public final String suffix;
    public final String headsign;
    /**
     * Never null; the constructor checks it.
     */
    public final PickupType pickupType;
    /**
     * Each has three states, null, true or false, kept distinct by equals, hashCode and the
     * parcel.
     */
    public final Boolean mayRequireBooking;
    public final Boolean isFirstDoorBoarding;
    /**
     * Optional trip id; it takes part in equals, hashCode and the parcel but never in the bits of
     * getStableId.
     */
    public final TripIdAndServiceDate tripId;
    public final boolean isRealTime;
    public final boolean isWheelchairAccessible;

    /**
     * Shortcut for a NativeStop that always sets pickupType to SCHEDULED.
     */
    public StopTime(RouteLine route, NativeStop stop,
                    long arrivalTime, long departureTime, long originalArrivalTime, long originalDepartureTime,
                    String suffix, String headsign, Boolean mayRequireBooking, Boolean isFirstDoorBoarding,
                    TripIdAndServiceDate tripId, boolean isRealTime, boolean isWheelchairAccessible) {
        this(route, stop, arrivalTime, departureTime, originalArrivalTime, originalDepartureTime,
             suffix, headsign, PickupType.SCHEDULED, mayRequireBooking, isFirstDoorBoarding, tripId, isRealTime, isWheelchairAccessible);
    }

    public StopTime(RouteLine route, Stop stop, long arrivalTime, long departureTime,
                    long originalArrivalTime, long originalDepartureTime, String suffix, String headsign,
                    PickupType pickupType, Boolean mayRequireBooking, Boolean isFirstDoorBoarding,
                    TripIdAndServiceDate tripId, boolean isRealTime, boolean isWheelchairAccessible) {
        // These calls throw NullPointerException on a null route, stop or pickupType before any
        // field is set; the other references may be null.
        route.getClass();
        stop.getClass();
        pickupType.getClass();

        this.route = route;
        this.stop = stop;
        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;
        this.originalArrivalTime = originalArrivalTime;
        this.originalDepartureTime = originalDepartureTime;
        this.suffix = suffix;
        this.headsign = headsign;
        this.pickupType = pickupType;
        this.mayRequireBooking = mayRequireBooking;
        this.isFirstDoorBoarding = isFirstDoorBoarding;
        this.tripId = tripId;
        this.isRealTime = isRealTime;
        this.isWheelchairAccessible = isWheelchairAccessible;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares field by field in declaration order and stops at the first difference; pickupType
     * is compared by identity.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopTime)) {
            return false;
        }
        StopTime that = (StopTime) other;

        if (!ComposeRuntimeKt.safeEquals(this.route, that.route)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.stop, that.stop)) {
            return false;
        }
        if (this.arrivalTime != that.arrivalTime) {
            return false;
        }
        if (this.departureTime != that.departureTime) {
            return false;
        }
        if (this.originalArrivalTime != that.originalArrivalTime) {
            return false;
        }
        if (this.originalDepartureTime != that.originalDepartureTime) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.suffix, that.suffix)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.headsign, that.headsign)) {
            return false;
        }
        if (this.pickupType != that.pickupType) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.mayRequireBooking, that.mayRequireBooking)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.isFirstDoorBoarding, that.isFirstDoorBoarding)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.tripId, that.tripId)) {
            return false;
        }
        if (this.isRealTime != that.isRealTime) {
            return false;
        }
        return this.isWheelchairAccessible == that.isWheelchairAccessible;
    }

    @Override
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

    @Override
    public final String getSuffix() {
        return this.suffix;
    }

    @Override
    public final String getHeadsign() {
        return this.headsign;
    }

    @Override
    public final PickupType getPickupType() {
        return this.pickupType;
    }

    @Override
    public final Boolean getMayRequireBooking() {
        return this.mayRequireBooking;
    }

    @Override
    public final Boolean isFirstDoorBoarding() {
        return this.isFirstDoorBoarding;
    }

    @Override
    public final TripIdAndServiceDate getTripId() {
        return this.tripId;
    }

    @Override
    public final boolean isRealTime() {
        return this.isRealTime;
    }

    @Override
    public final boolean isWheelchairAccessible() {
        return this.isWheelchairAccessible;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, with null optional fields
     * adding 0, so equal objects hash equally.
     */
    @Override
    public final int hashCode() {
        int hash = this.route.hashCode() * 31;
        hash = HashHelper.addLong(HashHelper.addLong(HashHelper.addLong(HashHelper.addLong(
                (this.stop.hashCode() + hash) * 31, this.arrivalTime, 31), this.departureTime, 31),
                this.originalArrivalTime, 31), this.originalDepartureTime, 31);
        String suffixStr = this.suffix;
        hash = (hash + (suffixStr == null ? 0 : suffixStr.hashCode())) * 31;
        String headsignStr = this.headsign;
        hash = (hash + (headsignStr == null ? 0 : headsignStr.hashCode())) * 31;
        hash = (this.pickupType.hashCode() + hash) * 31;
        Boolean bookingFlag = this.mayRequireBooking;
        hash = (hash + (bookingFlag == null ? 0 : bookingFlag.hashCode())) * 31;
        Boolean boardingFlag = this.isFirstDoorBoarding;
        hash = (hash + (boardingFlag == null ? 0 : boardingFlag.hashCode())) * 31;
        TripIdAndServiceDate tripIdInfo = this.tripId;
        int tripHash = HashHelper.addBoolean((hash + (tripIdInfo != null ? tripIdInfo.hashCode() : 0)) * 31, 31,
                this.isRealTime);
        return Boolean.hashCode(this.isWheelchairAccessible) + tripHash;
    }

    /**
     * Packs a 64-bit id. The low 16 bits of the headsign hash go in bits 48 to 63. The low 16 bits
     * of the native line id go in bits 32 to 47, or 0 for other routes. The low 32 bits of
     * originalDepartureTime fill the rest. Real-time changes do not alter it,
     * because only the original time is used.
     */
    @Override
    public final long getStableId() {
        // A null headsign leaves the top 16 bits at 0.
        long headsignHash = 0;
        if (this.headsign != null) {
            int h = this.headsign.hashCode();
            // Masking keeps 16 bits, so the hash never spills into the line id bits; a set bit 15,
            // as in a hash ending 0x8000, makes the whole id negative.
            headsignHash = h & 0xFFFF;
        }
        int lineIdBits = 0;
        // Only NativeRouteLine routes contribute line id bits; every other route leaves bits 32 to
        // 47 at 0 whatever its trip id.
        if (this.route instanceof NativeRouteLine) {
            NativeRouteLine nativeLine = (NativeRouteLine) this.route;
            int idValue = nativeLine.b.b;
            lineIdBits = 0xFFFF & idValue;
        } else if (this.tripId != null) {
            // Access hash code of trip identifier.
            TripIdAndServiceDate tripInfo = this.tripId;
            tripInfo.hashCode();
        }
        long lineIdLong = lineIdBits;
        // Example: headsign hash 0x12345678, line id 0x10007 and time 1001 give
        // 0x5678000700000_3E9, that is 0x5678_0007_0000_03E9.
        long combinedId = (headsignHash << 48) + ((lineIdLong << 32) + (this.originalDepartureTime & 0xFFFFFFFFL));
        return combinedId;
    }

    @Override
    public final RouteLine getRoute() {
        return this.route;
    }

    @Override
    public final Stop getStop() {
        return this.stop;
    }

    /**
     * Lists every field in declaration order inside a fixed class label.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BplannerStopTime(line=");
        builder.append(this.route);
        builder.append(", stop=");
        builder.append(this.stop);
        builder.append(", arrivalTime=");
        builder.append(this.arrivalTime);
        StringBuilders.appendLong(builder, ", departureTime=", this.departureTime, ", originalArrivalTime=");
        builder.append(this.originalArrivalTime);
        StringBuilders.appendLong(builder, ", originalDepartureTime=", this.originalDepartureTime, ", suffix=");
        TextAppender.appendStrings(builder, this.suffix, ", headsign=", this.headsign, ", pickupType=");
        builder.append(this.pickupType);
        builder.append(", mayRequireBooking=");
        builder.append(this.mayRequireBooking);
        builder.append(", isFirstDoorBoarding=");
        builder.append(this.isFirstDoorBoarding);
        builder.append(", tripId=");
        builder.append(this.tripId);
        builder.append(", isRealTime=");
        builder.append(this.isRealTime);
        builder.append(", isWheelchairAccessible=");
        builder.append(this.isWheelchairAccessible);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes fields in declaration order. Each nullable Boolean becomes a presence int followed,
     * when present, by 0 or 1: null writes 0, true writes 1 then 1, false writes 1 then 0. Any
     * change here needs the matching change in CREATOR.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails at once with NullPointerException on a null parcel.
        parcel.getClass();
        parcel.writeParcelable(this.route, flags);
        parcel.writeParcelable(this.stop, flags);
        parcel.writeLong(this.arrivalTime);
        parcel.writeLong(this.departureTime);
        parcel.writeLong(this.originalArrivalTime);
        parcel.writeLong(this.originalDepartureTime);
        parcel.writeString(this.suffix);
        parcel.writeString(this.headsign);
        parcel.writeParcelable(this.pickupType, flags);

        Boolean mayBooking = this.mayRequireBooking;
        if (mayBooking == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(mayBooking.booleanValue() ? 1 : 0);
        }

        Boolean firstDoor = this.isFirstDoorBoarding;
        if (firstDoor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(firstDoor.booleanValue() ? 1 : 0);
        }

        parcel.writeParcelable(this.tripId, flags);
        parcel.writeInt(this.isRealTime ? 1 : 0);
        parcel.writeInt(this.isWheelchairAccessible ? 1 : 0);
    }
}
