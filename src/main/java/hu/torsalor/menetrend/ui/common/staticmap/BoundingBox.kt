/*
 * Wraps a latitude/longitude box plus an initialized flag so it can travel in a Parcel; the write
 * order of flag, minLat, minLon, maxLat, maxLon is exactly the read order in CREATOR.
 */
package hu.torsalor.menetrend.ui.common.staticmap

import android.os.Parcel
import android.os.Parcelable

internal data class BoundingBox(val initialized: Boolean, val minLat: Double, val minLon: Double, val maxLat: Double, val maxLon: Double) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (initialized) 1 else 0)
        dest.writeDouble(minLat)
        dest.writeDouble(minLon)
        dest.writeDouble(maxLat)
        dest.writeDouble(maxLon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoundingBox> = object : Parcelable.Creator<BoundingBox> {
            // Kotlin evaluates constructor arguments left to right, so each readDouble lands in
            // the field written at that position.
            override fun createFromParcel(parcel: Parcel) = BoundingBox(parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<BoundingBox>(size)
        }
    }
}
