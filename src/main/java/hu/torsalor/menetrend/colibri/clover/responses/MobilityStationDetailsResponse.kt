/*
 * Response wrapper holding one MobilityStation taken from the item key.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.clover.model.MobilityStation

@JsonClass(generateAdapter = true)
internal data class MobilityStationDetailsResponse(val item: MobilityStation)
