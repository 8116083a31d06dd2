/*
 * Holds a response body with exactly one required place plus an optional attribution and notice,
 * each read from the JSON key named like its property.
 */
package hu.torsalor.menetrend.colibri.heimdall.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.heimdall.model.Attribution
import hu.torsalor.menetrend.colibri.heimdall.model.GeoPlace
import hu.torsalor.menetrend.colibri.heimdall.model.Notice

@JsonClass(generateAdapter = true)
data class ReverseGeocodeResponse(val place: GeoPlace,
                                  val attribution: Attribution?,
                                  val notice: Notice?)
