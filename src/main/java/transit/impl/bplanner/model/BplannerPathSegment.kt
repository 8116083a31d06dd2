/*
 * Models a route's legs as two parcelable kinds: a ride on a transit line and a walk. Both expose
 * the shared PathSegment view over raw times, distance, a step list and optional shape coordinate
 * arrays. Each kind keeps its values in private constructor fields and serves the interface
 * properties through getters. Both write themselves to an Android Parcel field by field and
 * rebuild through a companion CREATOR that reads in the same order, with steps written inline and
 * read back through BplannerPathStep.CREATOR. Equality, hashing and text output compare and print
 * the shape arrays by content.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.BookingDetails
import transit.model.PathSegment
import transit.model.PathStep
import transit.model.Place
import transit.model.RouteLine
import transit.model.TransferDoorInfo
import transit.model.VehicleLayout
import transit.model.ids.TripIdAndServiceDate

/**
 * Narrows PathSegment so a leg's steps are typed as BplannerPathStep and the leg is Parcelable,
 * which lets the segment creators rebuild steps with BplannerPathStep.CREATOR.
 */
interface BplannerPathSegment : PathSegment, Parcelable {
    override val distance: Long
    override val duration: Long
    override val lastStep: PathStep
    override val firstStep: PathStep
    override val longitudes: DoubleArray?
    override val latitudes: DoubleArray?
    override val steps: List<BplannerPathStep>
    override val startTime: Long

    /**
     * A ride on one route line that adds trip, vehicle layout, alighting door, accessibility and
     * booking details to the common leg data. Every one of these fields takes part in equals,
     * hashCode and the parcel.
     */
    data class Transit(
        private val rawStartTime: Long,
        private val rawEndTime: Long,
        private val waitTime: Long,
        private val rawDistance: Long,
        override val steps: ArrayList<BplannerPathStep>,
        private val shapeLats: DoubleArray?,
        private val shapeLons: DoubleArray?,
        private val line: RouteLine,
        override val tripId: TripIdAndServiceDate?,
        override val vehicleLayout: BplannerVehicleLayout?,
        private val alightingDoor: BplannerTransferDoorInfo?,
        private val wheelchairAccessible: Boolean?,
        private val firstDoorBoarding: Boolean?,
        override val bookingDetails: BookingDetails?,
    ) : BplannerPathSegment, PathSegment.Transit,
        Parcelable {
        override val latitudes: DoubleArray? get() = shapeLats
        override val longitudes: DoubleArray? get() = shapeLons
        /**
         * duration reports the stored waitTime value as it is, not a difference of endTime and
         * startTime.
         */
        override val duration: Long get() = waitTime
        override val startTime: Long get() = rawStartTime
        override val endTime: Long get() = rawEndTime
        override val distance: Long get() = rawDistance
        override val stepCount: Int get() = steps.size
        override val wheelchairAccessibleFlag: Boolean? get() = wheelchairAccessible
        override val firstDoorBoardingFlag: Boolean? get() = firstDoorBoarding
        override val transferDoorInfo: TransferDoorInfo? get() = alightingDoor
        override val routeLine: RouteLine get() = line

        /**
         * Index i runs over steps, so it must lie in 0 until stepCount or the list access throws.
         */
        override fun getPlace(i: Int): Place = steps[i].place
        override fun toString(): String {
            // contentToString prints the array elements, while a DoubleArray placed in a string
            // template prints only its type and identity hash. A null array prints as null.
            val shapeLatsStr = shapeLats.contentToString()
            val shapeLonsStr = shapeLons.contentToString()
            return "Transit(startTime=$rawStartTime, endTime=$rawEndTime, waitTime=$waitTime, distance=$rawDistance, " +
                "steps=$steps, shapeLats=$shapeLatsStr, shapeLons=$shapeLonsStr, " +
                "line=$line, tripId=$tripId, vehicleLayout=$vehicleLayout, " +
                "alightingDoor=$alightingDoor, wheelchairAccessible=$wheelchairAccessible, " +
                "firstDoorBoarding=$firstDoorBoarding, bookingDetails=$bookingDetails)"
        }

        /**
         * Written by hand because a data class's generated equals compares DoubleArray fields by
         * reference, so equal shapes held in separate arrays would differ. Here javaClass must
         * match exactly, and the arrays are compared element by element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Transit

            if (rawStartTime != other.rawStartTime) return false
            if (rawEndTime != other.rawEndTime) return false
            if (waitTime != other.waitTime) return false
            if (rawDistance != other.rawDistance) return false
            if (wheelchairAccessible != other.wheelchairAccessible) return false
            if (firstDoorBoarding != other.firstDoorBoarding) return false
            if (steps != other.steps) return false
            if (!shapeLats.contentEquals(other.shapeLats)) return false
            if (!shapeLons.contentEquals(other.shapeLons)) return false
            if (line != other.line) return false
            if (tripId != other.tripId) return false
            if (vehicleLayout != other.vehicleLayout) return false
            if (alightingDoor != other.alightingDoor) return false
            if (bookingDetails != other.bookingDetails) return false

            return true
        }

        /**
         * Mixes the same fields as equals with the usual 31 multiplier, using contentHashCode for
         * arrays and 0 for null values, so objects that are equal by content also hash alike.
         */
        override fun hashCode(): Int {
            var result = rawStartTime.hashCode()
            result = 31 * result + rawEndTime.hashCode()
            result = 31 * result + waitTime.hashCode()
            result = 31 * result + rawDistance.hashCode()
            result = 31 * result + (wheelchairAccessible?.hashCode() ?: 0)
            result = 31 * result + (firstDoorBoarding?.hashCode() ?: 0)
            result = 31 * result + steps.hashCode()
            result = 31 * result + shapeLats.contentHashCode()
            result = 31 * result + shapeLons.contentHashCode()
            result = 31 * result + line.hashCode()
            result = 31 * result + (tripId?.hashCode() ?: 0)
            result = 31 * result + (vehicleLayout?.hashCode() ?: 0)
            result = 31 * result + (alightingDoor?.hashCode() ?: 0)
            result = 31 * result + (bookingDetails?.hashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int = 0

        /**
         * The write order here is the format that TransitCreator.createFromParcel reads, so
         * adding, removing or reordering a field on one side only shifts every later read. Steps
         * go out as a count followed by each step's own fields with no class name, so the reader
         * must know they are BplannerPathStep.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(rawStartTime)
            dest.writeLong(rawEndTime)
            dest.writeLong(waitTime)
            dest.writeLong(rawDistance)
            dest.writeInt(steps.size)
            steps.forEach { s -> s.writeToParcel(dest, flags) }
            dest.writeDoubleArray(shapeLats)
            dest.writeDoubleArray(shapeLons)
            dest.writeParcelable(line, flags)
            dest.writeParcelable(tripId, flags)
            // A nullable value without its own null marker gets a presence int first. 0 means null
            // and nothing else follows, while 1 means the value's fields follow.
            if (vehicleLayout == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                vehicleLayout.writeToParcel(dest, flags)
            }
            if (alightingDoor == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                alightingDoor.writeToParcel(dest, flags)
            }
            // A nullable Boolean is written as ints: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0.
            if (wheelchairAccessible == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (wheelchairAccessible) 1 else 0)
            }
            if (firstDoorBoarding == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (firstDoorBoarding) 1 else 0)
            }
            dest.writeParcelable(bookingDetails, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Transit> = TransitCreator()
        }

        /**
         * first() and last() throw NoSuchElementException when steps is empty, so these getters
         * need at least one step.
         */
        override val firstStep: PathStep get() = steps.first()
        override val lastStep: PathStep get() = steps.last()

        /**
         * A shape counts only when the latitude array holds more than two points: null or two
         * points give false, and three give true. Longitudes are not checked.
         */
        override val hasShape: Boolean get() = latitudes?.size?.let { it > 2 } ?: false
        /**
         * Names PathSegment.Transit as the supertype whose default implementation answers this
         * property.
         */
        override val isWheelchairAccessible: Boolean get() = super<PathSegment.Transit>.isWheelchairAccessible

        class TransitCreator : Parcelable.Creator<Transit> {
            override fun createFromParcel(parcel: Parcel): Transit {
                val rawStartTime = parcel.readLong()
                val rawEndTime = parcel.readLong()
                val waitTime = parcel.readLong()
                val rawDistance = parcel.readLong()
                // stepSize both presizes the list and bounds the loop. Each step is rebuilt in
                // place by BplannerPathStep.CREATOR, which consumes exactly the values that step
                // wrote.
                val stepSize = parcel.readInt()
                val steps = ArrayList<BplannerPathStep>(stepSize).apply {
                    repeat(stepSize) { add(BplannerPathStep.CREATOR.createFromParcel(parcel)) }
                }
                val shapeLats = parcel.createDoubleArray()
                val shapeLons = parcel.createDoubleArray()
                // The !! turns a null route line into an immediate NullPointerException, while
                // tripId and bookingDetails stay nullable.
                val line = parcel.readParcelable<RouteLine>(Transit::class.java.classLoader)!!
                val tripId = parcel.readParcelable<TripIdAndServiceDate>(Transit::class.java.classLoader)
                val vehicleLayout = if (parcel.readInt() == 0) null else
                    BplannerVehicleLayout.CREATOR.createFromParcel(parcel)
                val alightingDoor = if (parcel.readInt() == 0) null else
                    BplannerTransferDoorInfo.CREATOR.createFromParcel(parcel)
                // Reverses the Boolean encoding: a leading 0 yields null, and otherwise the next
                // int gives true when it is nonzero.
                val wheelchairAccessible = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val firstDoorBoarding = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val bookingDetails = parcel.readParcelable<BookingDetails>(Transit::class.java.classLoader)
                return Transit(
                    rawStartTime,
                    rawEndTime,
                    waitTime,
                    rawDistance,
                    steps = steps,
                    shapeLats,
                    shapeLons,
                    line,
                    tripId,
                    vehicleLayout,
                    alightingDoor,
                    wheelchairAccessible,
                    firstDoorBoarding,
                    bookingDetails,
                )
            }

            override fun newArray(size: Int): Array<Transit?> = arrayOfNulls(size)
        }
    }

    /**
     * A walking leg that holds only the common leg data. Its parcel matches the first part of the
     * Transit layout and ends after the longitude array.
     */
    data class Walk(
        private val rawStartTime: Long,
        private val rawEndTime: Long,
        private val waitTime: Long,
        private val rawDistance: Long,
        override val steps: List<BplannerPathStep>,
        private val shapeLats: DoubleArray?,
        private val shapeLons: DoubleArray?,
    ) : BplannerPathSegment,
        PathSegment.Walk,
        Parcelable {
        override val latitudes: DoubleArray? get() = shapeLats
        override val longitudes: DoubleArray? get() = shapeLons
        /**
         * As in Transit, duration returns waitTime directly.
         */
        override val duration: Long get() = waitTime
        override val startTime: Long get() = rawStartTime
        override val endTime: Long get() = rawEndTime
        override val distance: Long get() = rawDistance
        override val stepCount: Int get() = steps.size

        override fun getPlace(i: Int): Place = steps[i].place
        override fun toString(): String {
            val shapeLatsStr = shapeLats.contentToString()
            val shapeLonsStr = shapeLons.contentToString()
            return "Walk(startTime=$rawStartTime, endTime=$rawEndTime, waitTime=$waitTime, " +
                "distance=$rawDistance, steps=$steps, shapeLats=$shapeLatsStr, " +
                "shapeLons=$shapeLonsStr)"
        }

        /**
         * Uses the same content-based array comparison as Transit, over the seven fields that Walk
         * holds.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Walk

            if (rawStartTime != other.rawStartTime) return false
            if (rawEndTime != other.rawEndTime) return false
            if (waitTime != other.waitTime) return false
            if (rawDistance != other.rawDistance) return false
            if (steps != other.steps) return false
            if (!shapeLats.contentEquals(other.shapeLats)) return false
            if (!shapeLons.contentEquals(other.shapeLons)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = rawStartTime.hashCode()
            result = 31 * result + rawEndTime.hashCode()
            result = 31 * result + waitTime.hashCode()
            result = 31 * result + rawDistance.hashCode()
            result = 31 * result + steps.hashCode()
            result = 31 * result + shapeLats.contentHashCode()
            result = 31 * result + shapeLons.contentHashCode()
            return result
        }

        override fun describeContents(): Int = 0

        /**
         * Must stay in step with WalkCreator.createFromParcel. No presence flags are needed,
         * because only the arrays are nullable and writeDoubleArray records a null array itself,
         * which createDoubleArray reads back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(rawStartTime)
            dest.writeLong(rawEndTime)
            dest.writeLong(waitTime)
            dest.writeLong(rawDistance)
            dest.writeInt(steps.size)
            steps.forEach { s -> s.writeToParcel(dest, flags) }
            dest.writeDoubleArray(shapeLats)
            dest.writeDoubleArray(shapeLons)
        }

        override val firstStep: PathStep get() = steps.first()
        override val lastStep: PathStep get() = steps.last()

        override val hasShape: Boolean get() = latitudes?.size?.let { it > 2 } ?: false

        class WalkCreator : Parcelable.Creator<Walk> {
            override fun createFromParcel(parcel: Parcel): Walk {
                val rawStartTime = parcel.readLong()
                val rawEndTime = parcel.readLong()
                val waitTime = parcel.readLong()
                val rawDistance = parcel.readLong()
                val stepSize = parcel.readInt()
                // Steps come back as an ArrayList, which satisfies the List type of the steps
                // property.
                val steps = ArrayList<BplannerPathStep>(stepSize).apply {
                    repeat(stepSize) { add(BplannerPathStep.CREATOR.createFromParcel(parcel)) }
                }
                val shapeLats = parcel.createDoubleArray()
                val shapeLons = parcel.createDoubleArray()
                return Walk(
                    rawStartTime = rawStartTime,
                    rawEndTime = rawEndTime,
                    waitTime = waitTime,
                    rawDistance = rawDistance,
                    steps = steps,
                    shapeLats = shapeLats,
                    shapeLons = shapeLons,
                )
            }

            override fun newArray(size: Int): Array<Walk?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Walk> = WalkCreator()
        }
    }
}
