/*
 * Declares what a stop adds to Place: naming, orientation, identifiers, accessibility flags, the
 * routes that serve it and a Location snapshot.
 */
package transit.model

import androidx.annotation.Keep

import transit.model.RouteBadge
import transit.model.Place

import transit.model.ids.StopId

@Keep
interface Stop : Place {
    override val name: String
    override val description: String
    val orientation: Int
    val subname: String
    val street: String
    val combinedDescription: String
    val stopIds: List<*>
    val groupId: Int
    val id: StopId
    val nativeId: Int
    val nativeStopIds: IntArray
    val isHiddenFromSearch: Boolean
    val isUnderground: Boolean
    val isWheelchairAccessible: Boolean
    val isWheelchairDataPresent: Boolean
    val isMultipleStops: Boolean
    /**
     * platformCode is the only nullable property, so callers must handle its absence.
     */
    val platformCode: String?

    /**
     * Returns combination of name and description.
     */
    val combinedNameAndDescription: String
    /**
     * Returns list of routes which have stops at this place.
     */
    val routes: List<RouteBadge>

    override fun hasNonGeneratedName(): Boolean
    fun hasDescription(): Boolean

    /**
     * Overrides Place's snapshot and declares Location as its return type.
     */
    override fun snapshot(): Location
}
