/*
 * Models a ticketing location read from JSON through its generated Moshi adapters and used
 * elsewhere as a Place. Because it is also a Location, it serves as its own Location snapshot. It
 * and its nested OpeningPeriod implement Parcelable by hand: writeToParcel writes the fields in a
 * fixed order, and the matching Creator reads them back in exactly that order. Any change to one
 * side must be mirrored on the other.
 */
package hu.torsalor.menetrend.colibri.clover.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import transit.model.Location
import transit.model.Place

@JsonClass(generateAdapter = true)
data class TicketingLocation(
  @Json(name = "id") val id: String,
  @Json(name = "type") val type: String,
  @Json(name = "name") override val name: String,
  @Json(name = "description") override val description: String?,
  @Json(name = "lat") override val latitude: Double,
  @Json(name = "lon") override val longitude: Double,
  @Json(name = "address") val address: String?,
  @Json(name = "url") val url: String?,
  @Json(name = "status") val status: String?,
  @Json(name = "custom_type") val customType: String?,
  @Json(name = "opening_periods") val openingPeriods: List<OpeningPeriod>?,
  @Json(name = "product_ids") val productIds: List<String>
) : Place, Parcelable {
  override fun hasNonGeneratedName(): Boolean = true
  
  /**
   * Returning this works because TicketingLocation is itself a Location, so no separate object is
   * built.
   */
  override fun snapshot(): Location = this
  
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(type)
    dest.writeString(name)
    dest.writeString(description)
    dest.writeDouble(latitude)
    dest.writeDouble(longitude)
    dest.writeString(address)
    dest.writeString(url)
    dest.writeString(status)
    dest.writeString(customType)
    // A 0 or 1 flag precedes the list so that a null list and an empty list come back distinct;
    // the items follow without class names.
    if (openingPeriods == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(openingPeriods.size)
      for (item in openingPeriods) {
        item.writeToParcel(dest, flags)
      }
    }
    dest.writeStringList(productIds)
  }
  
  @JsonClass(generateAdapter = true)
  data class OpeningPeriod(
    @Json(name = "dow") val dayOfWeek: String,
    @Json(name = "opens") val opens: Int,
    @Json(name = "closes") val closes: Int
  ) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(dayOfWeek)
      dest.writeInt(opens)
      dest.writeInt(closes)
    }
    
    class OpeningPeriodCreator : Parcelable.Creator<OpeningPeriod> {
      override fun createFromParcel(parcel: Parcel) = OpeningPeriod(
          dayOfWeek = parcel.readString()!!,
          opens = parcel.readInt(),
          closes = parcel.readInt()
      )
      
      override fun newArray(size: Int): Array<OpeningPeriod?> = arrayOfNulls(size)
    }
    
    companion object {
      @JvmField val CREATOR: Parcelable.Creator<OpeningPeriod> = OpeningPeriodCreator()
    }
  }
  
  class TicketingLocationCreator : Parcelable.Creator<TicketingLocation> {
    /**
     * The !! on id, type, name and productIds holds because writeToParcel only ever writes
     * non-null values for them.
     */
    override fun createFromParcel(parcel: Parcel) = TicketingLocation(
        id = parcel.readString()!!,
        type = parcel.readString()!!,
        name = parcel.readString()!!,
        description = parcel.readString(),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        address = parcel.readString(),
        url = parcel.readString(),
        status = parcel.readString(),
        customType = parcel.readString(),
        openingPeriods = if (parcel.readInt() == 0) null else {
          // Read only when the flag was 1; the count also sets the initial capacity, so a count of
          // 3 pre-sizes the list for three items.
          val openingPeriodsSize = parcel.readInt()
          ArrayList<OpeningPeriod>(openingPeriodsSize).apply {
            for (item in 0 until openingPeriodsSize) {
              // Items are read through OpeningPeriod's creator directly, which matches how
              // writeToParcel wrote them in place.
              this += OpeningPeriod.CREATOR.createFromParcel(parcel)
            }
          }
        },
        productIds = parcel.createStringArrayList()!!
    )
    
    override fun newArray(size: Int): Array<TicketingLocation?> = arrayOfNulls(size)
  }
  
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TicketingLocation> = TicketingLocationCreator()
  }
}
