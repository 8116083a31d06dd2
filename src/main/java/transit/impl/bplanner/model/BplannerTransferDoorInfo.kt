/*
 * Holds transfer-door guidance for a stop: a section label, optional car and door numbers, and an
 * optional target. The interface's doorLabel, doorCount and doorIndex are taken from those fields.
 * The optional Ints are parcelled as a presence marker followed by the value, and
 * TransferDoorInfoCreator reads them in the same order.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.TransferDoorInfo

data class BplannerTransferDoorInfo(
    val section: String,
    val car: Int?,
    val door: Int?,
    override val target: String?,
) : TransferDoorInfo {

    /**
     * doorLabel comes from section, doorCount from door, and doorIndex from car.
     */
    override val doorLabel get() = section
    override val doorCount get() = door
    override val doorIndex get() = car

    override fun describeContents() = 0

    /**
     * Each optional Int is written as 0 for null, or as 1 followed by the number. A car of 0
     * therefore writes 1, 0 and reads back as 0, not null.
     */
    override fun writeToParcel(dest: Parcel, parcelFlags: Int) {
        dest.writeString(section)
        val carNumber = car
        if (carNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(carNumber)
        }
        val doorNumber = door
        if (doorNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(doorNumber)
        }
        dest.writeString(target)
    }

    private class TransferDoorInfoCreator : Parcelable.Creator<BplannerTransferDoorInfo> {
        /**
         * Reads back in write order. The marker decides whether a number follows, and section is
         * forced non-null with !!.
         */
        override fun createFromParcel(parcel: Parcel): BplannerTransferDoorInfo {
            return BplannerTransferDoorInfo(
                section = parcel.readString()!!,
                car = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                door = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                target = parcel.readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BplannerTransferDoorInfo>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BplannerTransferDoorInfo> = TransferDoorInfoCreator()
    }
}
