/*
 * The shared current orientation, built on MutableOrientation with NaN as its starting value. Its
 * parcel form is one placeholder int that createFromParcel skips, so unparcelling yields this same
 * object rather than a copy.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * NaN compares unequal to every value, itself included, so code comparing against this start value
 * gets false.
 */
object CurrentOrientation : MutableOrientation(Float.NaN) {
    class ParcelCreator : Parcelable.Creator<CurrentOrientation?> {
        override fun createFromParcel(parcel: Parcel): CurrentOrientation {
            parcel.readInt() // skip the placeholder written by writeToParcel
            return CurrentOrientation
        }

        override fun newArray(size: Int): Array<CurrentOrientation?> {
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
    val CREATOR: Parcelable.Creator<CurrentOrientation?> = ParcelCreator()
}
