/*
 * Picks one of two concrete adapters for the FileInfo interface. When reading, it scans the
 * object's keys before the real read; when writing, it goes by the value's class. FACTORY hooks it
 * into Moshi for the exact FileInfo type only.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * FileInfo by its shape: an object with "gen_version" is a TransitFileInfo (the main database),
 * any other object a GenericFileInfo. Register with Moshi.Builder().add(FileInfoJsonAdapter.FACTORY).
 */
class FileInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FileInfo>() {
    private val transit = TransitFileInfoJsonAdapter(moshi)
    private val generic = GenericFileInfoJsonAdapter(moshi)

    override fun fromJson(reader: JsonReader): FileInfo? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // peekJson reads from a copy of the stream, so the scan leaves the reader at the start of
        // the object for the chosen adapter. Every key is scanned, so gen_version may appear at
        // any position. A value that is not an object makes beginObject throw.
        val isTransit = reader.peekJson().use { peek ->
            var found = false
            peek.beginObject()
            while (peek.hasNext()) {
                if (peek.nextName() == "gen_version") found = true
                peek.skipValue()
            }
            found
        }
        return if (isTransit) transit.fromJson(reader) else generic.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: FileInfo?) {
        when (value) {
            null -> writer.nullValue()
            is TransitFileInfo -> transit.toJson(writer, value)
            is GenericFileInfo -> generic.toJson(writer, value)
            else -> throw IllegalArgumentException("Unsupported FileInfo type: ${value.javaClass.name}")
        }
    }

    companion object {
        @JvmField
        val FACTORY = JsonAdapter.Factory { type, _, moshi ->
            if (type == FileInfo::class.java) FileInfoJsonAdapter(moshi).nullSafe() else null
        }
    }
}
