/*
 * Parcelable pair: total emissions in grams and emissions per kilometre.
 */
package transit.model

import android.os.Parcelable

interface CO2Data : Parcelable {
    val emissionsGrams: Double
    val emissionsPerKm: Double
}
