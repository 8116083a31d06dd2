/*
 * Response wrapper holding the list of mobility stations read from items.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.clover.model.MobilityStation

@JsonClass(generateAdapter = true)
internal data class MobilityStationsResponse(val items: List<MobilityStation>)
