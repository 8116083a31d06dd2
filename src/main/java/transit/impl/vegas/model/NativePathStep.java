/*
 * Holds one point of a path: its place, its arrival and departure times with realtime flags, and
 * its pickup, drop-off and boarding-side values. writeToParcel writes the fields in a fixed order,
 * and CREATOR reads them back in that same order. The main constructor rejects a null place or
 * null mode values, so equals, hashCode and toString can use them without checks. A second
 * constructor accepts raw integer codes and converts each one through a fromCode lookup before
 * delegating.
 */
package transit.impl.vegas.model;

import static java.util.Objects.requireNonNull;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Place;
import transit.model.Stop;
import transit.common.model.SimpleLink;

import transit.model.enums.BoardingSide;
import unnamed.DataClassUtil;
import transit.model.enums.DropOffType;
import unnamed.DropOffTypes;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtil;
import transit.model.enums.PickupType;
import unnamed.PickupTypes;
import unnamed.ResultHolder2;
import transit.model.PathStep;
import unnamed.StringBuilderUtil;

/**
 * A point along a path segment.
 */
public final class NativePathStep implements PathStep, Parcelable {
    public static final Creator<NativePathStep> CREATOR = new Creator<>() {
        private NativePathStep readFromParcel(final Parcel p) {
            // Java evaluates these arguments left to right, so the reads consume the parcel in the
            // order writeToParcel wrote it. Booleans come back from ints, and any non-zero value
            // reads as true.
            return new NativePathStep(
                (Place) p.readParcelable(NativePathStep.class.getClassLoader()),

                p.readLong(),
                p.readLong(),

                p.readInt() != 0,
                p.readInt() != 0,

                (PickupType) p.readParcelable(NativePathStep.class.getClassLoader()),
                (DropOffType) p.readParcelable(NativePathStep.class.getClassLoader()),
                (BoardingSide) p.readParcelable(NativePathStep.class.getClassLoader())
            );
        }

        @Override
        public NativePathStep createFromParcel(final Parcel p) {
            return readFromParcel(p);
        }

        @Override
        public NativePathStep[] newArray(final int size) {
            return new NativePathStep[size];
        }
    };

    public final Place place;
    @Override public Place getPlace() { return place; }

    public final long arrivalTime;
    @Override public long getArrivalTime() { return arrivalTime; }

    public final long departureTime;
    @Override public long getDepartureTime() { return departureTime; }

    public final boolean isArrivalRealtime;
    @Override public boolean isArrivalRealtime() { return isArrivalRealtime; }

    public final boolean isDepartureRealtime;
    @Override public boolean isDepartureRealtime() { return isDepartureRealtime; }

    public final PickupType pickupType;
    @Override public PickupType getPickupType() { return pickupType; }

    public final DropOffType dropOffType;
    @Override public DropOffType getDropOffType() { return dropOffType; }

    public final BoardingSide boardingSide;

    /**
     * Returns the place only when it is a Stop; otherwise it returns null.
     */
    @Override public Stop getStop() { return place instanceof Stop ? (Stop) place : null; }

    /**
     * isCancelled and getSimpleLink always return null. Neither value is stored or parcelled.
     */
    public Boolean isCancelled() { return null; }
    @Override public SimpleLink getSimpleLink() { return null; }

    public NativePathStep(
        final Place place,

        final long arrivalTime,
        final long departureTime,

        final boolean isArrivalRealtime,
        final boolean isDepartureRealtime,

        final int pickupType,
        final int dropOffType,
        final int boardingSide
    ) {

        // Each int is cast to byte before lookup, so only its low 8 bits count: 257 becomes 1. If
        // a lookup returns null, requireNonNull in the delegated constructor throws
        // NullPointerException.
        this(
            place,

            arrivalTime,
            departureTime,

            isArrivalRealtime,
            isDepartureRealtime,

            PickupTypes.fromCode((byte) pickupType),
            DropOffTypes.fromCode((byte) dropOffType),
            ResultHolder2.fromCode((byte) boardingSide)
        );
    }

    public NativePathStep(
        final Place place,

        final long arrivalTime,
        final long departureTime,

        final boolean isArrivalRealtime,
        final boolean isDepartureRealtime,

        final PickupType pickupType,
        final DropOffType dropOffType,
        final BoardingSide boardingSide
    ) {

        // place and the three mode values must be non-null, because hashCode calls hashCode on
        // each of them without a check.
        this.place = requireNonNull(place);

        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;

        this.isArrivalRealtime = isArrivalRealtime;
        this.isDepartureRealtime = isDepartureRealtime;

        this.pickupType = requireNonNull(pickupType);
        this.dropOffType = requireNonNull(dropOffType);
        this.boardingSide = requireNonNull(boardingSide);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is enough here because the class is final.
        if (!(o instanceof NativePathStep)) {
            return false;
        }
        final NativePathStep step = (NativePathStep) o;
        return Intrinsics.areEqual(place, step.place)
            && arrivalTime == step.arrivalTime
            && departureTime == step.departureTime
            && isArrivalRealtime == step.isArrivalRealtime
            && isDepartureRealtime == step.isDepartureRealtime
            && pickupType == step.pickupType
            && dropOffType == step.dropOffType
            && boardingSide == step.boardingSide;
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31 in the order that equals checks them, so equal steps
        // hash alike.
        final int result = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashLong(HashUtil.hashLong(
            place.hashCode() * 31, arrivalTime, 31), departureTime, 31), 31, isArrivalRealtime), 31, isDepartureRealtime);
        final int withPickup = (pickupType.hashCode() + result) * 31;
        final int withDropOff = (dropOffType.hashCode() + withPickup) * 31;
        return boardingSide.hashCode() + withDropOff;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("NativePathStep(place=");
        builder.append(place);
        builder.append(", arrivalTime=");
        builder.append(arrivalTime);
        StringBuilderUtil.appendLong(builder, ", departureTime=", departureTime, ", isArrivalRealtime=");
        DataClassUtil.appendBooleans(builder, isArrivalRealtime, ", isDepartureRealtime=", isDepartureRealtime, ", pickupType=");
        return builder.append(pickupType).append(", dropOffType=").append(dropOffType).append(", boardingSide=")
            .append(boardingSide).append(")").toString();
    }

    @Override
    public void writeToParcel(final Parcel p, final int i) {
        p.writeParcelable(place, i);

        p.writeLong(arrivalTime);
        p.writeLong(departureTime);

        // Stored as 1 or 0, since the reader treats any non-zero int as true.
        p.writeInt(isArrivalRealtime ? 1 : 0);
        p.writeInt(isDepartureRealtime ? 1 : 0);

        p.writeParcelable(pickupType, i);
        p.writeParcelable(dropOffType, i);
        p.writeParcelable(boardingSide, i);
    }
}
