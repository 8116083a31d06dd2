/*
 * Wraps the required list of ColibriServiceAlert items; Moshi generates its adapter.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.clover.model.ColibriServiceAlert

@JsonClass(generateAdapter = true)
data class ServiceAlertsResponse(
    val items: List<ColibriServiceAlert>,
)
