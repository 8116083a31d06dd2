/*
 * Describes one planned trip, with its endpoints, times, distances, offline flag, optional CO2
 * figures and ordered segments, and parcels it field by field. writeToParcel and createFromParcel
 * must stay in the same order, so adding a field means changing both. Nullable parts are handled
 * in two ways: places go through writeParcelable, which records a null itself, while co2Data is
 * written inline behind a 0/1 flag.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.PathInfo
import transit.model.Place

data class BplannerPathInfo (
  val token: String?,
  override val from: Place?,
  override val to: Place?,
  override val startTime: Long,
  override val endTime: Long,
  override val distance: Long,
  override val distanceWalked: Long,
  override val isOffline: Boolean,
  override var co2Data: BplannerCO2Data?,
  override var moreDataAvailable: Boolean,
  override val segments: ArrayList<BplannerPathSegment>
) : PathInfo, Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.token)
    dest.writeParcelable(this.from, flags)
    dest.writeParcelable(this.to, flags)
    dest.writeLong(this.startTime)
    dest.writeLong(this.endTime)
    dest.writeLong(this.distance)
    dest.writeLong(this.distanceWalked)
    dest.writeInt(if (isOffline) {
      1
    } else {
      0
    })
    // co2Data is written by calling its own writeToParcel, so no class name is stored and the
    // reader calls BplannerCO2Data.CREATOR directly.
    if (co2Data == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      co2Data!!.writeToParcel(dest, flags)
    }
    dest.writeInt(if (moreDataAvailable) 1 else 0)
    // The count comes before the segments so the reader knows how many to read. For example, two
    // segments write 2 followed by two parcelables.
    dest.writeInt(segments.size)
    segments.forEach {
      dest.writeParcelable(it, flags)
    }
  }

  companion object CREATOR: Parcelable.Creator<BplannerPathInfo> {
    override fun createFromParcel(parcel: Parcel): BplannerPathInfo {
      return BplannerPathInfo(
        parcel.readString(),
        parcel.readParcelable(BplannerPathInfo::class.java.classLoader),
        parcel.readParcelable(BplannerPathInfo::class.java.classLoader),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
          null
        } else {
          BplannerCO2Data.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        ArrayList<BplannerPathSegment>().apply {
          val nSegments = parcel.readInt()
          for (i in 0 until nSegments) {
            // The list only holds non-null segments, so a null entry in the parcel throws here.
            add(parcel.readParcelable(BplannerPathInfo::class.java.classLoader)!!)
          }
        }
      )
    }
    override fun newArray(size: Int): Array<BplannerPathInfo?> {
      return arrayOfNulls<BplannerPathInfo>(size)
    }
  }
}
