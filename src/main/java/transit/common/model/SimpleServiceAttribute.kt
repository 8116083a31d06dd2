/*
 * Describes a service attribute by a required id and an optional icon, emoji and name, and moves
 * it across parcels as four strings in declaration order.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleServiceAttribute(
    val id: String,
    val icon: String?,
    val emoji: String?,
    val name: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(emoji)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleServiceAttribute> {
        override fun createFromParcel(parcel: Parcel): SimpleServiceAttribute {
            // Reads the strings back in write order; only id is asserted non-null, and the other
            // three may come back null.
            return SimpleServiceAttribute(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SimpleServiceAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
