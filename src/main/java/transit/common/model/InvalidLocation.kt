/*
 * A marker Place named <invalid>, with no description, no non-generated name and fixed
 * coordinates. Like CurrentLocation, it parcels as a placeholder int and comes back as this same
 * object, so identity checks still match after unparcelling.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.Place

object InvalidLocation : Place {
    const val NAME = "<invalid>"

    override val name: String?
        get() = NAME

    override val description: String?
        get() = null

    override fun hasNonGeneratedName(): Boolean {
        return false
    }

    /**
     * 0,0 is also a real point on the map, so telling this object apart needs an identity check,
     * not a coordinate comparison.
     */
    override val latitude: Double
        get() = 0.0

    override val longitude: Double
        get() = 0.0

    class ParcelCreator : Parcelable.Creator<InvalidLocation?> {
        override fun createFromParcel(parcel: Parcel): InvalidLocation {
            parcel.readInt() // skip the placeholder written by writeToParcel
            return InvalidLocation
        }

        override fun newArray(size: Int): Array<InvalidLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // just write something on the wire
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InvalidLocation?> = ParcelCreator()
}
