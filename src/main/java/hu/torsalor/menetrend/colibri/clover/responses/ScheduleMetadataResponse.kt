/*
 * Carries an optional placeholder and disclaimer, both null when absent; Moshi generates its JSON
 * adapter from the annotation.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.clover.model.Disclaimer
import hu.torsalor.menetrend.colibri.clover.model.Placeholder

@JsonClass(generateAdapter = true)
data class ScheduleMetadataResponse(
    val placeholder: Placeholder? = null,
    val disclaimer: Disclaimer? = null,
)
