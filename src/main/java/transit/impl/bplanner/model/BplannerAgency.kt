/*
 * Holds an agency's name, phone, website and fare link plus a GTFS id, and flattens them to an
 * Android Parcel and back. writeToParcel and createFromParcel must keep the same five-string
 * order, since a Parcel stores no field names.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.Agency

data class BplannerAgency(
    override val name: String?,
    override val phone: String?,
    override val url: String?,
    override val fareUrl: String?,
    val gtfsId: String
): Agency, Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.name)
    dest.writeString(this.phone)
    dest.writeString(this.url)
    dest.writeString(this.fareUrl)
    dest.writeString(this.gtfsId)
  }

  companion object CREATOR: Parcelable.Creator<BplannerAgency> {
    override fun createFromParcel(parcel: Parcel): BplannerAgency {
      return BplannerAgency(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()!!
      )
    }
    override fun newArray(size: Int): Array<BplannerAgency?> {
      return arrayOfNulls(size)
    }
  }
}
