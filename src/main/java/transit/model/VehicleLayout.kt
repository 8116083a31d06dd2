/*
 * Parcelable vehicle layout as a list of cars, any of which may be null.
 */
package transit.model

import android.os.Parcelable

interface VehicleLayout : Parcelable {

    val cars: List<CarLayout?>

    /**
     * Each car has a number and an optional door count.
     */
    interface CarLayout : Parcelable {
        val carNumber: Int
        val doors: Int?
    }
}
