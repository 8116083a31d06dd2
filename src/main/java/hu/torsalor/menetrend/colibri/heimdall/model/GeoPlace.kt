/*
 * A named geographic point with an optional description that serves as a Place and can be passed
 * through a Parcel. hasNonGeneratedName returns the inverse of the generated flag, and snapshot
 * returns the object itself.
 */
package hu.torsalor.menetrend.colibri.heimdall.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.model.Location
import transit.model.Place

@JsonClass(generateAdapter = true)
data class GeoPlace(
  @Json(name = "lat")
  override val latitude: Double,
  @Json(name = "lon")
  override val longitude: Double,
  override val name: String,
  override val description: String?,

  val generated: Boolean
) : Place, Parcelable {

  override fun hasNonGeneratedName(): Boolean = !generated

  override fun snapshot(): Location = this

  // region Parcelable

  override fun describeContents() = 0

  /**
   * Fields are written in the same order createFromParcel reads them, so changing one side alone
   * misreads every later field. generated is stored as byte 1 or 0.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeDouble(latitude)
    dest.writeDouble(longitude)
    dest.writeString(name)
    dest.writeString(description)
    dest.writeByte(if (generated) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GeoPlace> {
      // Reads in writeToParcel's order; any nonzero byte counts as generated = true.
      override fun createFromParcel(source: Parcel) = GeoPlace(
          latitude = source.readDouble(),
          longitude = source.readDouble(),
          name = source.readString()!!,
          description = source.readString(),
          generated = source.readByte() != 0.toByte()
      )

      override fun newArray(size: Int) = arrayOfNulls<GeoPlace>(size)
    }
  }

  // endregion
}
