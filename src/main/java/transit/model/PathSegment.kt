package transit.model

import android.os.Parcelable
import transit.model.ids.TripIdAndServiceDate

interface PathSegment : Parcelable {

    val startTime: Long
    val endTime: Long
    val stepCount: Int

    val duration: Long

    val distance: Long

    fun getPlace(index: Int): Place
    fun getFirstStep() : PathStep
    fun getLastStep() : PathStep
    fun getSteps(): List<PathStep>
    fun isTransit(): Boolean
    fun getLatitudes(): DoubleArray
    fun getLongitudes(): DoubleArray


    /**
     * Adds no members; it only marks a segment as walking.
     */
    interface Walk : PathSegment

    interface Transit : PathSegment {

        /**
         * Nullable flags have three states; null is distinct from false.
         */
        val realtimeFlag: Boolean?
        val boardingFlag: Boolean?

        val transferDoorInfo: TransferDoorInfo?

        val vehicleLayout: VehicleLayout?

        fun getRouteLine(): RouteLine
        /**
         * Nullable: callers must handle transit segments without booking details.
         */
        fun getBookingDetails(): BookingDetails?

        fun isWheelchairAccessible(): Boolean

        fun getTripId(): TripIdAndServiceDate
    }
}
