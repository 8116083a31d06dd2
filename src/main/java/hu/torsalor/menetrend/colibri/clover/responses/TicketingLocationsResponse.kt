/*
 * Pairs the required list of ticketing locations with the required list of products; Moshi
 * generates its JSON adapter.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.clover.model.TicketingLocation
import hu.torsalor.menetrend.colibri.clover.model.TicketingProduct

@JsonClass(generateAdapter = true)
data class TicketingLocationsResponse(
    val locations: List<TicketingLocation>,
    val products: List<TicketingProduct>,
)
