/*
 * A Parcelable route line whose lineType() derives its category from two flags.
 */
package transit.model

import android.os.Parcelable

import androidx.annotation.Keep

import transit.model.Route

import transit.model.enums.LineType

@Keep
interface RouteLine : Parcelable {
    val route: Route
    val name: String
    val nativeId: Int
    val flags: Int
    val direction: Int
    val isDepot: Boolean
    val isSomeStopsOmitted: Boolean
    val isUnusual: Boolean
    /**
     * Depot takes precedence, so a line with both isDepot and isUnusual true is DEPOT. A line with
     * neither flag set is REFERENCE.
     */
    fun lineType(): LineType = when {
        isDepot -> LineType.DEPOT
        isUnusual -> LineType.UNUSUAL
        else -> LineType.REFERENCE
    }
}
