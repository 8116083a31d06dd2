package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.impl.bplanner.model2.entities.LocalizedString as a_2

/**
 * name and value are required; code and externalLink default to null.
 */
@JsonClass(generateAdapter = true)
data class TransitCustomField(

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "name")
    val name: a_2,

    @Json(name = "value")
    val value: a_2,

    @Json(name = "externalLink")
    val externalLink: a_2? = null
    
)
