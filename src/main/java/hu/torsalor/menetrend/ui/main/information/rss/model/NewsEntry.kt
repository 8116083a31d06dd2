/*
 * Parcels a news item's source, title, description, url and date, all nullable, writing four
 * strings then the date as a Serializable and reading them back in the same order.
 */
package hu.torsalor.menetrend.ui.main.information.rss.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

internal data class NewsEntry(val source: String?, val title: String?, val description: String?, val url: String?, val date: Date?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(url)
        // Date is Serializable, so it goes through writeSerializable; readSerializable returns an
        // untyped value that is cast back, with null staying null.
        dest.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsEntry> = object : Parcelable.Creator<NewsEntry> {
            override fun createFromParcel(parcel: Parcel) =
                    NewsEntry(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readSerializable() as Date?)

            override fun newArray(size: Int) = arrayOfNulls<NewsEntry>(size)
        }
    }
}
