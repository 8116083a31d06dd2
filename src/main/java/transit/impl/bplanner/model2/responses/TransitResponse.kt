/*
 * Envelope of a transit API reply: status fields plus a typed data payload, read and written by
 * TransitResponseJsonAdapter.
 */
package transit.impl.bplanner.model2.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.impl.bplanner.model2.responses.TransitData

@JsonClass(generateAdapter = true)
data class TransitResponse<out T: TransitData> (
        @Json(name = "version") val version: Int = 0,
        @Json(name = "status") val status: String? = null,
        @Json(name = "code") val code: Int = 0,
        @Json(name = "text") val text: String? = null,
        @Json(name = "currentTime") val currentTime: Long = 0,
        @Json(name = "data") val data: T? = null
)
