/*
 * Wraps a required list of alert ids that Moshi reads and writes as JSON.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TransitAlertSearch(
  @Json(name = "alertIds")
  public val alertIds: List<String>
)
