/*
 * Converts Notice values to and from JSON objects with the keys "code" and "text" through Moshi.
 * Reading streams the object's names against a prebuilt options table, so keys may come in any
 * order. The value is built only after the object closes. "code" must be present and non-null,
 * while "text" may be missing or null. Writing always emits both keys, code first.
 */
package hu.torsalor.menetrend.colibri.heimdall.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NoticeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Notice>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 is "code" and 1 is "text",
     * so reordering this list would swap the fields.
     */
    private val options = JsonReader.Options.of("code", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): Notice {
        var code: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for code fails here at once, instead of at the end. If the
                // key appears twice, the last value wins.
                0 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names give -1, and both the name and its whole value are skipped, so
                    // a member such as "extra":{...} is ignored and the reader stays on the next
                    // member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A code key that never appeared throws only after endObject. A missing text simply stays
        // null.
        return Notice(
            code = code ?: throw missingProperty("code", "code", reader),
            text = text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Notice?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Notice)"
}
