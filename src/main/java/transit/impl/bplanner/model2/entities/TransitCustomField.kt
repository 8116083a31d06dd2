/*
 * Describes a custom field whose name and value are required LocalizedStrings, while code and
 * externalLink are optional and default to null.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitCustomField(

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "name")
    val name: LocalizedString,

    @Json(name = "value")
    val value: LocalizedString,

    @Json(name = "externalLink")
    val externalLink: LocalizedString? = null
    
)
