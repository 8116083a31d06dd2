/*
 * Represents one scheduled or real-time call of a route line at a stop, with both current and
 * original times, and parcels them for transfer. A secondary constructor that takes a NativeStop
 * always uses SCHEDULED pickup. Several StopTime properties are read straight from booking,
 * first-door and real-time fields. stableId packs the headsign, the line and the original
 * departure into one Long. The nullable Booleans are parcelled as a presence marker followed by
 * the value.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.impl.vegas.model.NativeRouteLine
import transit.impl.vegas.model.NativeStop
import transit.model.RouteLine
import transit.model.Stop
import transit.model.StopTime
import transit.model.enums.PickupType
import transit.model.ids.TripIdAndServiceDate

/**
 * Holds the data for a stop based on time.
 */
data class BplannerStopTime(
    override val line: RouteLine,
    override val stop: Stop,
    val arrivalTime: Long,
    override val departureTime: Long,
    val originalArrivalTime: Long,
    override val originalDepartureTime: Long,
    override val suffix: String?,
    override val headsign: String?,
    override val pickupType: PickupType,
    val mayRequireBooking: Boolean?,
    val isFirstDoorBoarding: Boolean?,
    override val tripId: TripIdAndServiceDate?,
    override val isRealTime: Boolean,
    override val isWheelchairAccessible: Boolean,
) : StopTime, Parcelable {

    /**
     * Accepts a NativeStop and always sets pickupType to SCHEDULED. The wheelchairAccessible
     * parameter feeds isWheelchairAccessible.
     */
    constructor(
        line: RouteLine,
        stop: NativeStop,
        arrivalTime: Long,
        departureTime: Long,
        originalArrivalTime: Long,
        originalDepartureTime: Long,
        suffix: String?,
        headsign: String?,
        mayRequireBooking: Boolean?,
        isFirstDoorBoarding: Boolean?,
        tripId: TripIdAndServiceDate?,
        isRealTime: Boolean,
        wheelchairAccessible: Boolean,
    ) : this(
        line = line,
        stop = stop,
        arrivalTime = arrivalTime,
        departureTime = departureTime,
        originalArrivalTime = originalArrivalTime,
        originalDepartureTime = originalDepartureTime,
        suffix = suffix,
        headsign = headsign,
        pickupType = PickupType.SCHEDULED,
        mayRequireBooking = mayRequireBooking,
        isFirstDoorBoarding = isFirstDoorBoarding,
        tripId = tripId,
        isRealTime = isRealTime,
        isWheelchairAccessible = wheelchairAccessible,
    )

    /**
     * pickupFlag is taken from isFirstDoorBoarding, and dropOffFlag just below is taken from
     * mayRequireBooking, null included.
     */
    override val pickupFlag: Boolean?
        get() = isFirstDoorBoarding

    override val dropOffFlag: Boolean?
        get() = mayRequireBooking

    /**
     * A time counts as exact only when it is real-time.
     */
    override val isExact: Boolean
        get() = isRealTime

    // Packs the headsign hash, the native line id and the original departure time into one value.
    override fun stableId(): Long {
        // Keeps the low 16 bits of the headsign hash, so a hash of 0x12345678 becomes 0x5678. A
        // null headsign gives 0.
        val headsignHash = ((headsign?.hashCode() ?: 0) and 0xffff).toLong()
        val currentLine = line
        // Only a NativeRouteLine adds line bits, masked to 16 bits, so a nativeId of 0x10003 gives
        // 3. Any other line kind adds 0.
        val lineId = if (currentLine is NativeRouteLine) {
            currentLine.nativeId and 0xffff
        } else {
            tripId?.hashCode()
            0
        }
        return (headsignHash shl 48) + (lineId.toLong() shl 32) + (originalDepartureTime and 0xffffffff)
    }

    override fun describeContents() = 0

    /**
     * This write order must match StopTimeCreator read for read. line, stop and pickupType are
     * nested Parcelables.
     */
    override fun writeToParcel(dest: Parcel, parcelFlags: Int) {
        dest.writeParcelable(line, parcelFlags)
        dest.writeParcelable(stop, parcelFlags)
        dest.writeLong(arrivalTime)
        dest.writeLong(departureTime)
        dest.writeLong(originalArrivalTime)
        dest.writeLong(originalDepartureTime)
        dest.writeString(suffix)
        dest.writeString(headsign)
        dest.writeParcelable(pickupType, parcelFlags)
        // A nullable Boolean is stored as a marker (0 for null, 1 for present), followed by the
        // value only when present. null therefore takes one int and false takes two.
        val booking = mayRequireBooking
        if (booking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (booking) 1 else 0)
        }
        val firstDoor = isFirstDoorBoarding
        if (firstDoor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (firstDoor) 1 else 0)
        }
        dest.writeParcelable(tripId, parcelFlags)
        dest.writeInt(if (isRealTime) 1 else 0)
        dest.writeInt(if (isWheelchairAccessible) 1 else 0)
    }

    private class StopTimeCreator : Parcelable.Creator<BplannerStopTime> {
        /**
         * Reads in write order. For each nullable Boolean the first int decides whether a second
         * int follows, so skipping that check would misalign every later field.
         */
        override fun createFromParcel(parcel: Parcel): BplannerStopTime {
            return BplannerStopTime(
                line = parcel.readParcelable(BplannerStopTime::class.java.classLoader)!!,
                stop = parcel.readParcelable(BplannerStopTime::class.java.classLoader)!!,
                arrivalTime = parcel.readLong(),
                departureTime = parcel.readLong(),
                originalArrivalTime = parcel.readLong(),
                originalDepartureTime = parcel.readLong(),
                suffix = parcel.readString(),
                headsign = parcel.readString(),
                pickupType = parcel.readParcelable(BplannerStopTime::class.java.classLoader)!!,
                mayRequireBooking = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                isFirstDoorBoarding = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                tripId = parcel.readParcelable(BplannerStopTime::class.java.classLoader),
                isRealTime = parcel.readInt() != 0,
                isWheelchairAccessible = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BplannerStopTime>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BplannerStopTime> = StopTimeCreator()
    }
}
