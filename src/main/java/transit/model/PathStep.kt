package transit.model

import android.os.Parcelable
import transit.common.model.SimpleLink
import transit.model.enums.DropOffType
import transit.model.enums.PickupType

interface PathStep : Parcelable {
    /**
     * Null whenever the place is not a Stop.
     */
    val stop: Stop?
    val dropOffType: DropOffType
    val isArrivalRealtime: Boolean
    val isDepartureRealtime: Boolean
    /**
     * Unlike place, this may be null; callers must check.
     */
    val simpleLink: SimpleLink?
    val pickupType: PickupType
    val place: Place
    val arrivalTime: Long
    val departureTime: Long

    /** Whether the point's arrival or departure is a real-time time; scheduled otherwise. */
    val isRealtime: Boolean get() = isArrivalRealtime || isDepartureRealtime
    val isScheduled: Boolean get() = !isRealtime
}
