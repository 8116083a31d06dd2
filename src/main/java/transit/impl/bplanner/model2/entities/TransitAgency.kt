/*
 * Moshi-mapped agency record in which only id is required; every other field defaults to null when
 * its key is missing. The generated TransitAgencyJsonAdapter relies on these defaults when some
 * keys are absent.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitAgency(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "fareUrl")
    val fareUrl: String? = null,
    @Json(name = "timezone")
    val timezone: String? = null,
    @Json(name = "lang")
    val lang: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "email")
    val email: String? = null
)
