/*
 * Reads and writes TransitFileInfo as a JSON object with seven numeric keys, all of them required.
 * fromJson stores each recognised value in a nullable local and ignores unknown keys. After the
 * closing brace it builds the object directly, because no property has a default and so no mask or
 * reflective constructor is needed. toJson writes the same seven keys in the same order.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TransitFileInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TransitFileInfo>() {
    /**
     * Index order here drives the when in fromJson. Index 4, generated_on, is the only key read as
     * Long; the rest are read as Int.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_version", "size", "gen_version", "min_version", "generated_on", "valid_from", "valid_until")

    /**
     * Shared by the six Int properties. A JSON number that cannot be held exactly as an Int makes
     * the reader throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contentVersion")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "generatedOn")

    override fun fromJson(reader: JsonReader): TransitFileInfo {
        var contentVersion: Int? = null
        var size: Int? = null
        var genVersion: Int? = null
        var minVersion: Int? = null
        var generatedOn: Long? = null
        var validFrom: Int? = null
        var validUntil: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> contentVersion = intAdapter.fromJson(reader) ?: throw unexpectedNull("contentVersion", "content_version", reader)

                1 -> size = intAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size", reader)

                2 -> genVersion = intAdapter.fromJson(reader) ?: throw unexpectedNull("genVersion", "gen_version", reader)

                3 -> minVersion = intAdapter.fromJson(reader) ?: throw unexpectedNull("minVersion", "min_version", reader)

                4 -> generatedOn = longAdapter.fromJson(reader) ?: throw unexpectedNull("generatedOn", "generated_on", reader)

                5 -> validFrom = intAdapter.fromJson(reader) ?: throw unexpectedNull("validFrom", "valid_from", reader)

                6 -> validUntil = intAdapter.fromJson(reader) ?: throw unexpectedNull("validUntil", "valid_until", reader)

                -1 -> {
                    // Unrecognised keys and their values, including nested objects, are consumed
                    // so the loop stays aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, and the first one absent throws
        // missingProperty with both the property name and the JSON key. For example, JSON lacking
        // both valid_from and valid_until reports only validFrom.
        return TransitFileInfo(
            contentVersion = contentVersion ?: throw missingProperty("contentVersion", "content_version", reader),
            size = size ?: throw missingProperty("size", "size", reader),
            genVersion = genVersion ?: throw missingProperty("genVersion", "gen_version", reader),
            minVersion = minVersion ?: throw missingProperty("minVersion", "min_version", reader),
            generatedOn = generatedOn ?: throw missingProperty("generatedOn", "generated_on", reader),
            validFrom = validFrom ?: throw missingProperty("validFrom", "valid_from", reader),
            validUntil = validUntil ?: throw missingProperty("validUntil", "valid_until", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransitFileInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, since none of the properties can be null.
        writer.beginObject()
        writer.name("content_version")
        intAdapter.toJson(writer, value_.contentVersion)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("gen_version")
        intAdapter.toJson(writer, value_.genVersion)
        writer.name("min_version")
        intAdapter.toJson(writer, value_.minVersion)
        writer.name("generated_on")
        longAdapter.toJson(writer, value_.generatedOn)
        writer.name("valid_from")
        intAdapter.toJson(writer, value_.validFrom)
        writer.name("valid_until")
        intAdapter.toJson(writer, value_.validUntil)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransitFileInfo)"
}
