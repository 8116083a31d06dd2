package transit.model

import android.os.Parcelable

/**
 * The CO2 an itinerary emits and the CO2 it saves against going by car.
 */
interface CO2Emission : Parcelable {
    val emitted: Double
    val saved: Double
}
