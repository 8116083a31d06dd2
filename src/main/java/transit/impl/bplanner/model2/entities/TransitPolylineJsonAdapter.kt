/*
 * Reads and writes a TransitPolyline as a JSON object with one required string, points, using
 * Moshi's streaming reader and writer. fromJson matches names against a prebuilt options table,
 * keeps the last points value it sees and skips other names, then builds the polyline once the
 * object closes. toJson rejects a null value instead of writing JSON null.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransitPolylineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransitPolyline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "points")

    override fun fromJson(reader: JsonReader): TransitPolyline {
        reader.beginObject()
        var points: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for points fails here with the reader's path, rather
                    // than being treated as if the key were absent.
                    points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "points", "points", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so an object without points fails with a
        // missing-property error instead of producing a polyline.
        return TransitPolyline(
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransitPolyline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        stringAdapter.toJson(writer, value_.points)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the returned text: 21 characters of prefix, 15 for
     * TransitPolyline and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(
        capacity = 37
    ) {
        append("GeneratedJsonAdapter(")
        append("TransitPolyline")
        append(')')
    }
}
