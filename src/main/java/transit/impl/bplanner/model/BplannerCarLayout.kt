/*
 * Describes one car of a vehicle by its number and an optional door count, and parcels both so
 * that a null door count survives the round trip.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.VehicleLayout

data class BplannerCarLayout(
  val number: Int,
  override val doors: Int?
): VehicleLayout.CarLayout, Parcelable {
  override val carNumber: Int
    get() = number
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.number)
    // Parcel has no nullable int, so a 0 or 1 flag goes before the value: doors = 4 writes number,
    // 1, 4, while null writes number, 0.
    if (doors == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(doors)
      }
  }

  companion object CREATOR: Parcelable.Creator<BplannerCarLayout> {
    override fun createFromParcel(parcel: Parcel): BplannerCarLayout {
      return BplannerCarLayout(
          parcel.readInt(),
          if (parcel.readInt() == 0) {
            null
          } else {
            parcel.readInt()
          }
      )
    }
    override fun newArray(size: Int): Array<BplannerCarLayout?> {
      return arrayOfNulls(size)
    }
  }
}
