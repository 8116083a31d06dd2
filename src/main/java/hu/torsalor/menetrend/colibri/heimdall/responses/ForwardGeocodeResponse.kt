/*
 * Holds a response body with a required list of places plus an optional attribution and notice,
 * each read from the JSON key named like its property.
 */
package hu.torsalor.menetrend.colibri.heimdall.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.heimdall.model.Attribution
import hu.torsalor.menetrend.colibri.heimdall.model.GeoPlace
import hu.torsalor.menetrend.colibri.heimdall.model.Notice

@JsonClass(generateAdapter = true)
data class ForwardGeocodeResponse(val places: List<GeoPlace>,
                                  val attribution: Attribution?,
                                  val notice: Notice?)
