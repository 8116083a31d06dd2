/*
 * Parcels a history entry's optional tag and its title, using TextUtils so the title keeps its
 * CharSequence form.
 */
package hu.torsalor.menetrend.ui.main.history

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

internal data class NavHistoryItem(val tag: String?, val title: CharSequence) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        // TextUtils writes the CharSequence with any spans it supports, and CHAR_SEQUENCE_CREATOR
        // reads the same layout back.
        TextUtils.writeToParcel(title, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavHistoryItem> = object : Parcelable.Creator<NavHistoryItem> {
            override fun createFromParcel(parcel: Parcel) = NavHistoryItem(parcel.readString(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<NavHistoryItem>(size)
        }
    }
}
