package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// {"plan": {}, error: {"message": ..}}
@JsonClass(generateAdapter = true)
data class TransitTripPlanContainer(
    @Json(name = "plan") val plan: TransitTripPlan? = null,
    @Json(name = "error") val error: TransitTripPlanError? = null,
)
