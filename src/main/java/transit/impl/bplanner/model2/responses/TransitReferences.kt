/*
 * Lookup tables sent alongside a transit response, each mapping a string key to an agency, route,
 * stop, trip or alert.
 */
package transit.impl.bplanner.model2.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.impl.bplanner.model2.entities.TransitAgency
import transit.impl.bplanner.model2.entities.TransitAlert
import transit.impl.bplanner.model2.entities.TransitRoute
import transit.impl.bplanner.model2.entities.TransitStop
import transit.impl.bplanner.model2.entities.TransitTrip

/**
 * generateAdapter = false means Moshi gets no paired adapter class for this type and must build
 * one another way.
 */
@JsonClass(generateAdapter = false)
data class TransitReferences (
        @Json(name = "agencies")
        val agencies: Map<String, TransitAgency>,

        @Json(name = "routes")
        val routes: Map<String, TransitRoute>,

        @Json(name = "stops")
        val stops: Map<String, TransitStop>,

        @Json(name = "trips")
        val trips: Map<String, TransitTrip>,

        @Json(name = "alerts")
        val alerts: Map<String, TransitAlert>
)
