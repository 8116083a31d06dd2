/*
 * Converts PackageState.PackageVersion to and from a JSON object in which both integer fields are
 * required. Unknown keys are skipped, a repeated key keeps its last value, and toJson always
 * writes content_version and then size.
 */
package hu.torsalor.menetrend.api.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PackageState_PackageVersionJsonAdapter(moshi: Moshi) : JsonAdapter<PackageState.PackageVersion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content_version", "size")

    /**
     * This single Int adapter reads and writes both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "contentVersion")

    override fun fromJson(reader: JsonReader): PackageState.PackageVersion {
        var contentVersion: Int? = null
        var size: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for either key throws at once, while an absent key is only
                // detected after the object ends.
                0 -> contentVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentVersion", "content_version", reader)
                1 -> size = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so a missing content_version is
        // reported before a missing size.
        return PackageState.PackageVersion(
                contentVersion = contentVersion ?: throw Util.missingProperty("contentVersion", "content_version", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PackageState.PackageVersion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_version")
        intAdapter.toJson(writer, value.contentVersion)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    /**
     * Capacity 49 matches the length of the appended text.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(PackageState.PackageVersion)") }
}
