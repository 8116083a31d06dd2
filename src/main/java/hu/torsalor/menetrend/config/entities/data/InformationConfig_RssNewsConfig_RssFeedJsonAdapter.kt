/*
 * Converts one RSS feed entry, with keys id, long_name, short_name and url, to and from RssFeed.
 * Every key is required and none may be null. fromJson collects the values in local variables and
 * then builds RssFeed by named arguments, so no bitmask or reflected constructor is involved. A
 * repeated key keeps its last value.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import hu.torsalor.menetrend.config.entities.data.InformationConfig.RssNewsConfig.RssFeed
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class InformationConfig_RssNewsConfig_RssFeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RssFeed>() {
    private val options: Options = Options.of(
        "id",
        "long_name",
        "short_name",
        "url",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One LocalizedString adapter serves long_name, short_name and url alike.
     */
    private val localizedStringAdapter: JsonAdapter<LocalizedString> =
        moshi.adapter(LocalizedString::class.java, emptySet(), "longName")

    override fun fromJson(reader: JsonReader): RssFeed {
        var id: String? = null
        var longName: LocalizedString? = null
        var shortName: LocalizedString? = null
        var url: LocalizedString? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A value that is present but null fails here with unexpectedNull, before the
                // missing-key checks below are reached.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> longName =
                    localizedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName", "long_name", reader)
                2 -> shortName =
                    localizedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "short_name", reader)
                3 -> url = localizedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()

        // Any local still null after the loop was never seen, so missingProperty is thrown naming
        // both the property and the JSON key. The first missing one in this order is reported: an
        // entry lacking both short_name and url reports short_name.
        return RssFeed(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            longName = longName ?: throw Util.missingProperty("longName", "long_name", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RssFeed?) {
        // Null is refused rather than written; wrap the adapter with nullSafe() where a null entry
        // must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written, in the same order the options list reads them, so
        // output read back through fromJson finds each one.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("long_name")
        localizedStringAdapter.toJson(writer, value.longName)
        writer.name("short_name")
        localizedStringAdapter.toJson(writer, value.shortName)
        writer.name("url")
        localizedStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InformationConfig.RssNewsConfig.RssFeed)"
}
