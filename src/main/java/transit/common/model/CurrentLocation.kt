/*
 * A single shared Place for the device's current position. Its coordinates and observers come from
 * MutableLocation, while its name is the fixed placeholder and it reports no description and no
 * non-generated name. Its parcel form is one placeholder int, and reading it back returns this
 * same object, so identity survives a trip through a Bundle.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.Place

object CurrentLocation : MutableLocation(), Place {
    const val NAME = "<current location>"

    override val name: String?
        get() = NAME

    override val description: String?
        get() = null

    override fun hasNonGeneratedName(): Boolean {
        return false
    }

    class ParcelCreator : Parcelable.Creator<CurrentLocation?> {
        override fun createFromParcel(parcel: Parcel): CurrentLocation {
            parcel.readInt() // skip the placeholder written by writeToParcel
            return CurrentLocation
        }

        override fun newArray(size: Int): Array<CurrentLocation?> {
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
    val CREATOR: Parcelable.Creator<CurrentLocation?> = ParcelCreator()
}
