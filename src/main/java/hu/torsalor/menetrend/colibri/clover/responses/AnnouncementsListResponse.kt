/*
 * Response wrapper holding the announcement list read from the items key.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonClass
import hu.torsalor.menetrend.colibri.clover.model.Announcement

@JsonClass(generateAdapter = true)
public data class AnnouncementsListResponse(public val items: List<Announcement>)
