/*
 * Holds a route badge's label with its background and text colours as a RouteBadge, and parcels
 * name, color and textColor in that order, which createFromParcel reads back in the same order.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable

import transit.model.RouteBadge

data class SimpleRouteBadge(
    override val name: String,
    override val color: Int,
    override val textColor: Int
) : RouteBadge, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(color)
        parcel.writeInt(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleRouteBadge> {
        override fun createFromParcel(parcel: Parcel): SimpleRouteBadge {
            // The name is written from a non-null property, so the !! expects a non-null label.
            return SimpleRouteBadge(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SimpleRouteBadge?> {
            return arrayOfNulls(size)
        }
    }
}
