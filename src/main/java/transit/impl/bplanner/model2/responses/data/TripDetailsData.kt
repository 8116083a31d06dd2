/*
 * Response payload pairing the shared references with one TransitTripDetails entry, and
 * TripDetailsDataJsonAdapter reads and writes it.
 */
package transit.impl.bplanner.model2.responses.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import transit.impl.bplanner.model2.responses.TransitData

import transit.impl.bplanner.model2.entities.TransitTripDetails
import transit.impl.bplanner.model2.responses.TransitReferences

@JsonClass(generateAdapter = true)
data class TripDetailsData(
        @Json(name = "references")
        val references: TransitReferences,
        @Json(name = "entry")
        val entry: TransitTripDetails
) : TransitData
