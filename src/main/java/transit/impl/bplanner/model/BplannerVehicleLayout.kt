/*
 * Holds an optional asset string plus an ordered list of car layouts, and makes them Parcelable.
 * The parcel carries the asset, a car count, then each car's own payload back to back, and the
 * creator reads them in that order.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable

import transit.model.VehicleLayout

data class BplannerVehicleLayout(
    val asset: String?,
    override val cars: ArrayList<BplannerCarLayout>,
) : Parcelable, VehicleLayout {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(asset)

        // The count comes first so the reader knows how many car records follow.
        dest.writeInt(cars.size)
        cars.forEach { carLayout ->
            carLayout.writeToParcel(dest, flags)
        }
    }

    class BplannerVehicleLayoutCreator : Parcelable.Creator<BplannerVehicleLayout> {
        override fun createFromParcel(parcel: Parcel) : BplannerVehicleLayout {
            val asset = parcel.readString()

            val carsCount = parcel.readInt()
            val cars = ArrayList<BplannerCarLayout>(carsCount)
            for (i in 0 until  carsCount) {
                // Calls the car creator directly, which matches writeToParcel writing each car
                // with no class header in front.
                cars.add(BplannerCarLayout.CREATOR.createFromParcel(parcel))
            }

            return BplannerVehicleLayout(asset, cars)
        }

        override fun newArray(size: Int): Array<BplannerVehicleLayout?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR = BplannerVehicleLayoutCreator()
    }
}
