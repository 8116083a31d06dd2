/*
 * Payload for a route-plan reply: the trip-plan container plus the reference tables sent with it;
 * both are required.
 */
package transit.impl.bplanner.model2.responses.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.impl.bplanner.model2.responses.TransitData
import transit.impl.bplanner.model2.entities.TransitTripPlanContainer
import transit.impl.bplanner.model2.responses.TransitReferences

/**
 * RoutePlanDataJsonAdapter handles its JSON.
 */
@JsonClass(generateAdapter = true)
data class RoutePlanData(
        @Json(name = "references") val references: TransitReferences,
        @Json(name = "entry") val entry: TransitTripPlanContainer
): TransitData
