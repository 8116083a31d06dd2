/*
 * Stores a latitude and longitude pair as a Location and parcels it as two doubles, latitude
 * first; createFromParcel must read them in that same order or the coordinates would swap.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable

import transit.model.Location

data class SimpleLocation(
    override val latitude: Double,
    override val longitude: Double
) : Location, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    /**
     * Returns 0 because only plain doubles are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SimpleLocation> {
        override fun createFromParcel(parcel: Parcel): SimpleLocation {
            return SimpleLocation(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SimpleLocation?> {
            return arrayOfNulls(size)
        }
    }
}
