/*
 * Holds a link as an optional display name plus a required URL and carries it across Android
 * parcels, writing name then url and reading them back in that same order.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleLink(
    val name: String?,
    val url: String
) : Parcelable {

    fun getDisplayName(): String {
        // Falls back to the URL when the name is null or empty; for example, SimpleLink("", u)
        // shows u.
        return if (name.isNullOrEmpty()) url else name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleLink> {
        override fun createFromParcel(parcel: Parcel): SimpleLink {
            return SimpleLink(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SimpleLink?> {
            return arrayOfNulls(size)
        }
    }
}
