/*
 * Adapts a vehicle's coordinates, plate and model to the Place interface. It parcels them as two
 * doubles followed by two nullable strings, and CREATOR reads them back in the same order.
 */
package hu.torsalor.menetrend.colibri.clover.local

import android.os.Parcel
import android.os.Parcelable
import transit.model.Place

data class VehiclePositionPlace(
    override val latitude: Double,
    override val longitude: Double,
    val licensePlate: String?,
    val vehicleModel: String?,
) : Place {

    /**
     * With no plate the name falls back to "??", and hasNonGeneratedName then returns false.
     */
    override val name: String
        get() = licensePlate ?: "??"

    override fun hasNonGeneratedName(): Boolean {
        return licensePlate != null
    }

    override val description: String? get() = vehicleModel

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(licensePlate)
        dest.writeString(vehicleModel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehiclePositionPlace> {
            override fun createFromParcel(parcel: Parcel): VehiclePositionPlace {
                // Argument order matches the write order, and either string may come back null.
                return VehiclePositionPlace(parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<out VehiclePositionPlace?> {
                return arrayOfNulls(size)
            }
        }
    }

}
