/*
 * Represents one place along a path segment, with arrival and departure times and their realtime
 * flags, pickup and drop-off rules, a boarding side and an optional link. It implements PathStep
 * over plain constructor fields and implements Parcelable through a hand-written writeToParcel and
 * a matching CREATOR. The segment classes call both directly to store and rebuild each step inside
 * their own parcels.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.common.model.SimpleLink
import transit.model.PathStep
import transit.model.Place
import transit.model.Stop
import transit.model.enums.BoardingSide
import transit.model.enums.DropOffType
import transit.model.enums.PickupType

/**
 * Equality, hashing and the parcel cover all nine constructor values, including the private
 * boardingSide and usefulLink.
 */
class BplannerPathStep(
    override val place: Place,
    override val arrivalTime: Long,
    override val departureTime: Long,
    override val isArrivalRealtime: Boolean,
    override val isDepartureRealtime: Boolean,
    override val pickupType: PickupType,
    override val dropOffType: DropOffType,
    private val boardingSide: BoardingSide,
    private val usefulLink: SimpleLink?,
) : PathStep,
    Parcelable {
    /**
     * Returns the place only when it is a Stop, and null for any other Place.
     */
    override val stop: Stop? get() = place as? Stop
    override val simpleLink: SimpleLink? get() = usefulLink

    override fun toString(): String = "BplannerPathStep(place=$place, arrivalTime=$arrivalTime, " +
        "departureTime=$departureTime, isArrivalRealtime=$isArrivalRealtime, " +
        "isDepartureRealtime=$isDepartureRealtime, pickupType=$pickupType, " +
        "dropOffType=$dropOffType, boardingSide=$boardingSide, usefulLink=$usefulLink)"

    /**
     * The !is check rejects null and other types. All nine fields must then match, with usefulLink
     * compared as a nullable value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BplannerPathStep) return false

        if (place != other.place) return false
        if (arrivalTime != other.arrivalTime) return false
        if (departureTime != other.departureTime) return false
        if (isArrivalRealtime != other.isArrivalRealtime) return false
        if (isDepartureRealtime != other.isDepartureRealtime) return false
        if (pickupType != other.pickupType) return false
        if (dropOffType != other.dropOffType) return false
        if (boardingSide != other.boardingSide) return false
        if (usefulLink != other.usefulLink) return false

        return true
    }

    /**
     * Combines the same nine fields as equals, with 0 for a null link, so equal steps hash alike.
     */
    override fun hashCode(): Int {
        var result = place.hashCode()
        result = 31 * result + arrivalTime.hashCode()
        result = 31 * result + departureTime.hashCode()
        result = 31 * result + isArrivalRealtime.hashCode()
        result = 31 * result + isDepartureRealtime.hashCode()
        result = 31 * result + pickupType.hashCode()
        result = 31 * result + dropOffType.hashCode()
        result = 31 * result + boardingSide.hashCode()
        result = 31 * result + (usefulLink?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * This field order is the parcel format that BplannerPathStepCreator reads, and it must change
     * together with that reader and with the segment parcels that embed steps. writeParcelable
     * records each value's class, so the reader can restore the concrete Place, enum and link
     * types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(place, flags)
        dest.writeLong(arrivalTime)
        dest.writeLong(departureTime)
        // Booleans travel as ints, 1 for true and 0 for false.
        dest.writeInt(if (isArrivalRealtime) 1 else 0)
        dest.writeInt(if (isDepartureRealtime) 1 else 0)
        dest.writeParcelable(pickupType, flags)
        dest.writeParcelable(dropOffType, flags)
        dest.writeParcelable(boardingSide, flags)
        dest.writeParcelable(usefulLink, flags)
    }

    class BplannerPathStepCreator : Parcelable.Creator<BplannerPathStep> {
        override fun createFromParcel(parcel: Parcel): BplannerPathStep {
            // The !! makes place and the three enum values required, so a null read fails at once.
            // Only usefulLink may come back null.
            val place = parcel.readParcelable<Place>(BplannerPathStep::class.java.classLoader)!!
            val arrivalTime = parcel.readLong()
            val departureTime = parcel.readLong()
            // Any nonzero int reads as true, matching the 1 or 0 written above.
            val isArrivalRealtime = parcel.readInt() != 0
            val isDepartureRealtime = parcel.readInt() != 0
            val pickupType = parcel.readParcelable<PickupType>(BplannerPathStep::class.java.classLoader)!!
            val dropOffType = parcel.readParcelable<DropOffType>(BplannerPathStep::class.java.classLoader)!!
            val boardingSide = parcel.readParcelable<BoardingSide>(BplannerPathStep::class.java.classLoader)!!
            val usefulLink = parcel.readParcelable<SimpleLink>(BplannerPathStep::class.java.classLoader)
            return BplannerPathStep(place,
                arrivalTime,
                departureTime,
                isArrivalRealtime,
                isDepartureRealtime,
                pickupType,
                dropOffType,
                boardingSide,
                usefulLink)
        }

        override fun newArray(size: Int): Array<BplannerPathStep?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BplannerPathStep> = BplannerPathStepCreator()
    }
}
