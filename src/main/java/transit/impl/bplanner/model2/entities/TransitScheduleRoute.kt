package transit.impl.bplanner.model2.entities

import oh.q_2
import oh.t_2

/**
 * routeId and directions have no defaults, so only alertIds may be left out.
 */
@t_2(generateAdapter = true)
data class TransitScheduleRoute(
    @q_2(name = "routeId") val routeId: String,
    @q_2(name = "alertIds")
    val alertIds: List<String>? = null,
    @q_2(name = "directions")
    val directions: List<TransitRouteScheduleForDirection>
)
