/*
 * Represents a Place given by coordinates, an optional custom name and an optional description,
 * and parcels all four fields in a fixed order that createFromParcel mirrors. When customName is
 * null, the name property asks PlaceNames for a generated name on every access.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable


import transit.model.Place

data class SimplePlace(
    override val latitude: Double,
    override val longitude: Double,
    val customName: String?,
    override val description: String?
) : Place, Parcelable {

    // Without a custom name, a generated one is used
    override val name: String
        get() = customName ?: PlaceNames.generatedName(this)

    /**
     * Only a null customName counts as generated, so an empty custom name still returns true here.
     */
    override fun hasNonGeneratedName(): Boolean = customName != null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(customName)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SimplePlace> {
        override fun createFromParcel(parcel: Parcel): SimplePlace {
            return SimplePlace(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimplePlace?> {
            return arrayOfNulls(size)
        }
    }
}
