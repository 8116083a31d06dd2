/*
 * Payload for an arrivals-and-departures reply: the entry plus the reference tables sent with it;
 * both are required.
 */
package transit.impl.bplanner.model2.responses.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.impl.bplanner.model2.responses.TransitData
import transit.impl.bplanner.model2.entities.TransitArrivalsAndDepartures
import transit.impl.bplanner.model2.responses.TransitReferences

/**
 * Its paired adapter is ArrivalsAndDeparturesDataJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ArrivalsAndDeparturesData(
        @Json(name = "references") val references: TransitReferences,
        @Json(name = "entry") val entry: TransitArrivalsAndDepartures
): TransitData
