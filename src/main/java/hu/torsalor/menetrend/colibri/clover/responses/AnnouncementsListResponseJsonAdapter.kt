/*
 * Reads and writes AnnouncementsListResponse as an object with a single items array. A
 * parameterized List adapter from Moshi handles the list itself, including each Announcement, so
 * this class only manages the enclosing object. An empty array yields an empty list, while a null
 * or absent items key throws.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.clover.model.Announcement

internal class AnnouncementsListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementsListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")
    /**
     * Types.newParameterizedType keeps Announcement as the element type, which a raw List class
     * token would lose.
     */
    private val announcementsListAdapter: JsonAdapter<List<Announcement>> = moshi.adapter(Types.newParameterizedType(List::class.java, Announcement::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): AnnouncementsListResponse {
        var items: List<Announcement>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = announcementsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Any key other than items is skipped along with its whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnnouncementsListResponse(
            items = items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnnouncementsListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        announcementsListAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AnnouncementsListResponse)"
}
