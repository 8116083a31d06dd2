package transit.model

import android.os.Parcelable
import transit.model.enums.PickupType
import transit.model.ids.TripIdAndServiceDate

interface StopTime : Parcelable {
    /**
     * The service date is part of this id, so the same trip on different days gives unequal ids.
     */
    fun getTripId(): TripIdAndServiceDate
    fun getStop(): Stop

    fun getStopSequence() : Long

    fun getArrivalTime(): Long
    fun getDepartureTime(): Long
    fun isExact(): Boolean

    /**
     * Null is a third state, distinct from false, unlike getPickupType.
     */
    fun getPickupFlag(): Boolean?
    fun getDropOffFlag(): Boolean?
    fun getPickupType() : PickupType

    fun getRouteLine(): RouteLine

    fun getHeadsign(): String

    fun getTripHeadsign(): String

    fun isWheelchairAccessible(): Boolean
}
