/*
 * Wraps the required list of VehicleListItem entries; Moshi generates its JSON adapter.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.clover.model.VehicleListItem

@JsonClass(generateAdapter = true)
data class VehiclesListResponse(
    val items: List<VehicleListItem>,
)
