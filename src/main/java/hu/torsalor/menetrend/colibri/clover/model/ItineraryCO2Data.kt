/*
 * Holds the CO2 amounts emitted and saved for an itinerary, taken from JSON fields of the same
 * names and passed between Android components as a Parcelable.
 */
package hu.torsalor.menetrend.colibri.clover.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.model.CO2Emission

@JsonClass(generateAdapter = true)
data class ItineraryCO2Data(
    @Json(name = "emitted")
    override val emitted: Double,
    @Json(name = "saved")
    override val saved: Double
) : CO2Emission, Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Writes emitted and then saved; createFromParcel reads them back in the same order, so the
     * two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(emitted)
        parcel.writeDouble(saved)
    }

    companion object CREATOR : Parcelable.Creator<ItineraryCO2Data> {
        override fun createFromParcel(parcel: Parcel): ItineraryCO2Data {
            return ItineraryCO2Data(
                emitted = parcel.readDouble(),
                saved = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ItineraryCO2Data?> = arrayOfNulls(size)
    }
}
