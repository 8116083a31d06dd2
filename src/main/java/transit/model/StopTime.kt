package transit.model

import android.os.Parcelable
import transit.model.enums.PickupType
import transit.model.ids.TripIdAndServiceDate

interface StopTime : Parcelable {
    /**
     * The service date is part of this id, so the same trip on different days gives unequal ids.
     */
    val tripId: TripIdAndServiceDate?
    val stop: Stop

    /**
     * One key from the headsign, the line and the original departure time.
     */
    fun stableId() : Long

    val originalDepartureTime: Long
    val departureTime: Long
    val isExact: Boolean

    /**
     * Null is a third state, distinct from false, unlike pickupType.
     */
    val pickupFlag: Boolean?
    val dropOffFlag: Boolean?
    val pickupType : PickupType

    val line: RouteLine

    val headsign: String?

    val suffix: String?

    val isWheelchairAccessible: Boolean

    /** Whether the time comes from live vehicle data; the local schedule's times never do. */
    val isRealTime: Boolean get() = false

    /** The schedule views' note of a departure: its headsign (null when it has none). */
    val note: String? get() = headsign

    /** isRealTime as the timetable panels read it (StopTimetablePresenter). */
    val realtime: Boolean? get() = isRealTime
}
