/*
 * A named field with a value, an optional code and an optional external link, parcelled as four
 * strings in declaration order.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleCustomField(
    val code: String?,
    val name: String,
    val value: String,
    val externalLink: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so the optional code and link need no separate presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(externalLink)
    }

    class ParcelCreator : Parcelable.Creator<SimpleCustomField> {
        /**
         * name and value are asserted non-null, so a parcel holding null in either position throws
         * while it is being read.
         */
        override fun createFromParcel(parcel: Parcel): SimpleCustomField {
            return SimpleCustomField(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SimpleCustomField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleCustomField> = ParcelCreator()
    }
}
