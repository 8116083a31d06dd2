/*
 * Converts ReverseGeocodeResponse to and from JSON with Moshi through a GeoPlace adapter and
 * nullable Attribution and Notice adapters, all built once from the supplied Moshi instance.
 * fromJson reads the keys in any order, passes each known value to its adapter by index in
 * options, and requires a non-null place before constructing the response. toJson writes place,
 * attribution and notice in that fixed order.
 */
package hu.torsalor.menetrend.colibri.heimdall.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.heimdall.model.Attribution
import hu.torsalor.menetrend.colibri.heimdall.model.GeoPlace
import hu.torsalor.menetrend.colibri.heimdall.model.Notice
import bu.StringDecoder

class ReverseGeocodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReverseGeocodeResponse>() {
    /**
     * Index order here defines the branches in fromJson: 0 place, 1 attribution, 2 notice, -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("place", "attribution", "notice")

    private val geoPlaceAdapter: JsonAdapter<GeoPlace> = moshi.adapter(GeoPlace::class.java, emptySet(), "place")

    private val nullableAttributionAdapter: JsonAdapter<Attribution?> = moshi.adapter(Attribution::class.java,
            emptySet(), "attribution")

    private val nullableNoticeAdapter: JsonAdapter<Notice?> = moshi.adapter(Notice::class.java, emptySet(), "notice")

    /**
     * Optional keys left out stay null and a repeated key keeps its last value; for example
     * {"place":{...},"extra":true} skips extra and leaves attribution and notice null.
     */
    override fun fromJson(reader: JsonReader): ReverseGeocodeResponse {
        var place: GeoPlace? = null
        var attribution: Attribution? = null
        var notice: Notice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for place fails here with unexpectedNull, distinct from the
                    // missingProperty error raised when the key is absent.
                    place = geoPlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place", "place", reader)
                }
                1 -> attribution = nullableAttributionAdapter.fromJson(reader)
                2 -> notice = nullableNoticeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // After a -1 the name itself is unread, so skipName must come before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Place is checked only after the whole object has been read, so its position among the
        // keys does not matter.
        return ReverseGeocodeResponse(place = place ?: throw Util.missingProperty("place", "place", reader),
                attribution = attribution, notice = notice)
    }

    /**
     * Place is always written through its adapter; the nullable attribution and notice are written
     * as well, and whether a null pair appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReverseGeocodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("place")
        geoPlaceAdapter.toJson(writer, value_.place)
        writer.name("attribution")
        nullableAttributionAdapter.toJson(writer, value_.attribution)
        writer.name("notice")
        nullableNoticeAdapter.toJson(writer, value_.notice)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(44, "GeneratedJsonAdapter(ReverseGeocodeResponse)")
}
