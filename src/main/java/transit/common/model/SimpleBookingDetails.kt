/*
 * Booking details holding an optional link, parcelled as a 0/1 presence flag followed, when the
 * flag is 1, by the link's own parcel data.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.BookingDetails

data class SimpleBookingDetails(
    override val link: SimpleLink?
) : BookingDetails, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is needed because the link writes its fields inline with no marker; without it,
        // a reader could not tell a null link from a present one.
        if (link == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            link.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleBookingDetails> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SimpleBookingDetails> {
        override fun createFromParcel(parcel: Parcel): SimpleBookingDetails {
            return SimpleBookingDetails(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any flag other than 0 counts as present, and the link's creator continues
                    // reading from the current parcel position.
                    SimpleLink.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SimpleBookingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
