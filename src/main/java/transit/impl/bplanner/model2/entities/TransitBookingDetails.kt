package transit.impl.bplanner.model2.entities

import oh.q_2
import oh.t_2

/**
 * The only field is optional, so an empty object yields link = null.
 */
@t_2(generateAdapter = true)
data class TransitBookingDetails(
    @q_2(name = "link")
    val link: TransitSimpleLink? = null
)
