/*
 * Payload for a schedule reply: a schedule entry plus the reference tables sent with it.
 */
package transit.impl.bplanner.model2.responses.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.impl.bplanner.model2.responses.TransitData
import transit.impl.bplanner.model2.entities.TransitSchedule
import transit.impl.bplanner.model2.responses.TransitReferences

/**
 * Neither property has a default or is nullable.
 */
@JsonClass(generateAdapter = true)
data class ScheduleData(
        @Json(name = "references") val references: TransitReferences,
        @Json(name = "entry") val entry: TransitSchedule
): TransitData
