/*
 * Wraps the required extras list; the annotation has Moshi generate its adapter.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.clover.model.ItineraryExtra

@JsonClass(generateAdapter = true)
data class PlanTripExtrasResponse(
    val extras: List<ItineraryExtra>,
)
