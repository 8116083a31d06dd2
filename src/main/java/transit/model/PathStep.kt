package transit.model

import android.os.Parcelable
import transit.common.model.SimpleLink
import transit.model.enums.DropOffType
import transit.model.enums.PickupType

interface PathStep : Parcelable {
    fun getStop(): Stop
    fun getDropOffType(): DropOffType
    fun isBoarding(): Boolean
    fun isAlighting(): Boolean
    /**
     * Unlike getStop and getPlace, this may be null; callers must check.
     */
    fun getSimpleLink(): SimpleLink?
    fun getPickupType(): PickupType
    fun getPlace(): Place
    fun getArrivalTime(): Long
    fun getDepartureTime(): Long
}
