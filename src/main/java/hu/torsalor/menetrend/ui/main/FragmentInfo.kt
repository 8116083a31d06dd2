/*
 * Parcels a fragment's unique tag, its ScreenId and an optional AppTheme, handing the nested
 * values to their own writeToParcel and CREATOR so the stream stays in tag, kind, marker, theme
 * order.
 */
package hu.torsalor.menetrend.ui.main

import android.os.Parcel
import android.os.Parcelable
import hu.torsalor.menetrend.ui.common.AppTheme

internal data class FragmentInfo(val uniqueFragmentTag: String, val kind: ScreenId, var currentTheme: AppTheme?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uniqueFragmentTag)
        kind.writeToParcel(dest, flags)
        // A 0/1 marker precedes the theme so the reader knows whether an AppTheme payload follows;
        // a null theme writes only the 0.
        if (currentTheme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentTheme?.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FragmentInfo> = object : Parcelable.Creator<FragmentInfo> {
            // The tag must have been written non-null, otherwise the !! on readString throws while
            // restoring.
            override fun createFromParcel(parcel: Parcel) =
                    FragmentInfo(parcel.readString()!!, ScreenId.CREATOR.createFromParcel(parcel),
                                 if (parcel.readInt() == 0) null else AppTheme.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<FragmentInfo>(size)
        }
    }
}
