/*
 * Response payload holding the shared references object and a list of vehicles, each property
 * mapped from the JSON key given in its Json annotation.
 */
package transit.impl.bplanner.model2.responses.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import transit.impl.bplanner.model2.responses.TransitData

import transit.impl.bplanner.model2.entities.TransitVehicle
import transit.impl.bplanner.model2.responses.TransitReferences

@JsonClass(generateAdapter = true)
data class VehiclePositionsData(
    @Json(name = "references")
    val references: TransitReferences,
    @Json(name = "list")
    val list: List<TransitVehicle>
) : TransitData
