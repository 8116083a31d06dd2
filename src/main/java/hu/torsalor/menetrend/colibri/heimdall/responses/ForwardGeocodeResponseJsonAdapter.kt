/*
 * Converts ForwardGeocodeResponse to and from JSON with Moshi through three delegate adapters
 * built once from the supplied Moshi instance: a List<GeoPlace> adapter made from a parameterized
 * type, and nullable Attribution and Notice adapters. fromJson reads the object key by key, sends
 * each known value to its adapter by index in options, and requires places before building the
 * response. toJson writes places, attribution and notice in that fixed order.
 */
package hu.torsalor.menetrend.colibri.heimdall.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.heimdall.model.Attribution
import hu.torsalor.menetrend.colibri.heimdall.model.GeoPlace
import hu.torsalor.menetrend.colibri.heimdall.model.Notice
import bu.StringDecoder

class ForwardGeocodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForwardGeocodeResponse>() {
    /**
     * Index order here defines the branches in fromJson: 0 places, 1 attribution, 2 notice, -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("places", "attribution", "notice")

    /**
     * The element type GeoPlace is passed through Types.newParameterizedType so Moshi can choose
     * the element adapter; a plain List class would carry no element type.
     */
    private val listOfGeoPlaceAdapter: JsonAdapter<List<GeoPlace>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GeoPlace::class.java), emptySet(), "places")

    private val nullableAttributionAdapter: JsonAdapter<Attribution?> = moshi.adapter(Attribution::class.java,
        emptySet(), "attribution")

    private val nullableNoticeAdapter: JsonAdapter<Notice?> = moshi.adapter(Notice::class.java, emptySet(), "notice")

    /**
     * An empty array is accepted for places and gives an empty list; only a null or an absent key
     * fails. For example {"places":[],"notice":null} gives no places with null attribution and
     * notice.
     */
    override fun fromJson(reader: JsonReader): ForwardGeocodeResponse {
        var places: List<GeoPlace>? = null
        var attribution: Attribution? = null
        var notice: Notice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for places fails at once with unexpectedNull, separately from
                    // the missingProperty error raised when the key never appears.
                    places = listOfGeoPlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("places", "places",
                        reader)
                }
                1 -> attribution = nullableAttributionAdapter.fromJson(reader)
                2 -> notice = nullableNoticeAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending after selectName returns -1, so it is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Places is checked only after endObject, once every key has had its chance to appear, so
        // key order does not matter.
        return ForwardGeocodeResponse(places = places ?: throw Util.missingProperty("places", "places", reader),
                attribution = attribution, notice = notice)
    }

    /**
     * The places list is always written, while attribution and notice may be null; whether those
     * null pairs appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ForwardGeocodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("places")
        listOfGeoPlaceAdapter.toJson(writer, value_.places)
        writer.name("attribution")
        nullableAttributionAdapter.toJson(writer, value_.attribution)
        writer.name("notice")
        nullableNoticeAdapter.toJson(writer, value_.notice)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(44, "GeneratedJsonAdapter(ForwardGeocodeResponse)")
}
