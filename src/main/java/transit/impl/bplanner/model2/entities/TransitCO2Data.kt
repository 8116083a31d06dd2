package transit.impl.bplanner.model2.entities

import oh.q_2
import oh.t_2

/**
 * Neither value has a default, so JSON must carry both.
 */
@t_2(generateAdapter = true)
data class TransitCO2Data(
    @q_2(name = "emitted")
    val emitted: Double,

    @q_2(name = "saved")
    val saved: Double
)
