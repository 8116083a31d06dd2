/*
 * Carries two CO2 figures for a trip and parcels them as two doubles, emitted first and saved
 * second.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.CO2Data

data class BplannerCO2Data(
  val emitted: Double,
  val saved: Double
): CO2Data, Parcelable {
  override val emissionsPerKm: Double
    get() = saved
  override val emissionsGrams: Double
    get() = emitted
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeDouble(this.emitted)
    dest.writeDouble(this.saved)
  }

  companion object CREATOR: Parcelable.Creator<BplannerCO2Data> {
    override fun createFromParcel(parcel: Parcel): BplannerCO2Data {
      // Kotlin evaluates arguments left to right, so the first double read becomes emitted,
      // matching the write order.
      return BplannerCO2Data(parcel.readDouble(), parcel.readDouble())
    }
    override fun newArray(size: Int): Array<BplannerCO2Data?> {
      return arrayOfNulls(size)
    }
  }
}
