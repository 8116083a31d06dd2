/*
 * Lets a region id and relative path travel inside an Android Parcel: writeToParcel writes the two
 * strings in field order, and CREATOR reads them back in that same order.
 */
package hu.torsalor.menetrend.api.data

import android.os.Parcel
import android.os.Parcelable

data class PackageSelector(val regionId: String, val relativePath: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageSelector> {
            override fun createFromParcel(parcel: Parcel): PackageSelector {
                // The read order must mirror the write order in writeToParcel.
                return PackageSelector(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<out PackageSelector?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regionId)
        dest.writeString(relativePath)
    }

}
