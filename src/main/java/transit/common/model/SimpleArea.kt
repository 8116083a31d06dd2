/*
 * An immutable bounding box of minimum and maximum latitude and longitude, exposed through the
 * Area getters and parcelled as four doubles. As a data class, two areas with equal bounds are
 * equal and have the same hash.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.Area

data class SimpleArea(
    val latMin: @Area.LatMin Double,
    val lonMin: @Area.LonMin Double,
    val latMax: @Area.LatMax Double,
    val lonMax: @Area.LonMax Double
) : Area, Parcelable {
    override fun getMinLatitude(): @Area.LatMin Double {
        return latMin
    }

    override fun getMinLongitude(): @Area.LonMin Double {
        return lonMin
    }

    override fun getMaxLatitude(): @Area.LatMax Double {
        return latMax
    }

    override fun getMaxLongitude(): @Area.LonMax Double {
        return lonMax
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order latMin, lonMin, latMax, lonMax is the wire format. For example, writing 47.4,
     * 19.0, 47.6, 19.3 puts those four doubles in sequence, and createFromParcel reads them back
     * into the same fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latMin)
        dest.writeDouble(lonMin)
        dest.writeDouble(latMax)
        dest.writeDouble(lonMax)
    }

    class ParcelCreator : Parcelable.Creator<SimpleArea> {
        /**
         * The arguments are read in sequence by position; if the write order and the read order
         * differed, bounds would be mixed up without any error.
         */
        override fun createFromParcel(parcel: Parcel): SimpleArea {
            return SimpleArea(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SimpleArea?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleArea> = ParcelCreator()
    }
}
