package transit.impl.bplanner.model2.entities

import oh.q_2
import oh.t_2
import qx.a_2

/**
 * name and value are required; code and externalLink default to null.
 */
@t_2(generateAdapter = true)
data class TransitCustomField(

    @q_2(name = "code")
    val code: String? = null,

    @q_2(name = "name")
    val name: a_2,

    @q_2(name = "value")
    val value: a_2,

    @q_2(name = "externalLink")
    val externalLink: a_2? = null
    
)
