/*
 * Pairs an itinerary token with optional CO2 data, decoded from JSON and carried between Android
 * components as a Parcelable.
 */
package hu.torsalor.menetrend.colibri.clover.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItineraryExtra(
    @Json(name = "token")
    val token: String,
    @Json(name = "co2")
    val co2: ItineraryCO2Data? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Parcel layout: the token, then an int flag that is 0 when co2 is null and 1 otherwise,
     * followed by co2's two doubles only when the flag is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        if (co2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            co2.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ItineraryExtra> {
        /**
         * Reads fields in the order they were written; a null token string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): ItineraryExtra {
            return ItineraryExtra(
                token = parcel.readString()!!,
                co2 = if (parcel.readInt() == 0) null else ItineraryCO2Data.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ItineraryExtra?> = arrayOfNulls(size)
    }
}
