package hu.torsalor.menetrend.config.entities.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required, and their JSON names match the property names.
 */
@JsonClass(generateAdapter = true)
data class FacebookPage(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String
)
