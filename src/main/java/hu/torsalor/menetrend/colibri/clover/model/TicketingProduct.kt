package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A ticket or pass that ticketing locations sell; locations name it by id in product_ids.
 */
@JsonClass(generateAdapter = true)
data class TicketingProduct(
  @Json(name = "id") val id: String,
  @Json(name = "name") val name: String
)
