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
    val firstStep: PathStep
    val lastStep: PathStep
    val steps: List<@JvmWildcard PathStep>

    /**
     * True only when the shape has three or more latitude points.
     */
    val hasShape: Boolean get() = latitudes?.size?.let { it > 2 } ?: false
    val latitudes: DoubleArray?
    val longitudes: DoubleArray?


    /**
     * Adds no members; it only marks a segment as walking.
     */
    interface Walk : PathSegment

    interface Transit : PathSegment {

        /**
         * Nullable flags have three states; null is distinct from false.
         */
        val wheelchairAccessibleFlag: Boolean?
        val firstDoorBoardingFlag: Boolean?

        val transferDoorInfo: TransferDoorInfo?

        val vehicleLayout: VehicleLayout?

        val routeLine: RouteLine
        /**
         * Nullable: callers must handle transit segments without booking details.
         */
        val bookingDetails: BookingDetails?

        val isWheelchairAccessible: Boolean get() = wheelchairAccessibleFlag == true

        val tripId: TripIdAndServiceDate?

        /** The trip's first and last point on this segment (its first and last step); null without steps. */
        val firstPoint: PathStep? get() = steps.firstOrNull()
        val lastPoint: PathStep? get() = steps.lastOrNull()

        /** Whether any point of the segment has real-time times. */
        fun hasLiveData(): Boolean = steps.any { it.isRealtime }

        /** Whether the first-door boarding flag is known for this trip (the navigation dialog offers the option). */
        fun hasFirstDoorInfo(): Boolean = firstDoorBoardingFlag != null

        /** Seconds from now until the segment starts, 0 once it has started (the trip screen's live-data banner carries it). */
        val countdownSeconds: Long get() = maxOf(0L, (startTime - System.currentTimeMillis()) / 1000L)
    }
}
