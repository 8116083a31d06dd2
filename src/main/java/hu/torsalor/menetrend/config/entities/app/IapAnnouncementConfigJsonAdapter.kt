/*
 * Reads and writes IapAnnouncementConfig as a JSON object with text, details_url and
 * details_scroll. fromJson fills three nullable locals as names match and skips unknown keys.
 * After endObject it applies the rules: text must be present and non-null, details_url may be
 * absent or null, and details_scroll falls back to false only when the key is absent. toJson
 * writes all three names on every call.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class IapAnnouncementConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IapAnnouncementConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "details_url",
            "details_scroll")

    /**
     * Used for text only, and its result is checked for null after reading;
     * nullableLocalizedStringAdapter, used for details_url, passes a null through unchanged.
     */
    private val localizedStringAdapter: JsonAdapter<LocalizedString> =
            moshi.adapter<LocalizedString>(LocalizedString::class.java, emptySet(), "text")

    private val nullableLocalizedStringAdapter: JsonAdapter<LocalizedString?> =
            moshi.adapter<LocalizedString?>(LocalizedString::class.java, emptySet(), "detailsUrl")

    /**
     * Built for the primitive boolean type, so details_scroll has no null form; a JSON null there
     * ends parsing with an exception instead of giving false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "detailsScroll")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("IapAnnouncementConfig").append(')') }

    override fun fromJson(reader: JsonReader): IapAnnouncementConfig {
        var text: LocalizedString? = null
        var detailsUrl: LocalizedString? = null
        var detailsScroll: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = localizedStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    detailsUrl = nullableLocalizedStringAdapter.fromJson(reader)
                }
                2 -> {
                    detailsScroll = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("detailsScroll", "details_scroll", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: an object holding only text gives detailsUrl null and detailsScroll false,
        // while an object without text throws missingProperty, naming both the property and the
        // JSON key.
        return IapAnnouncementConfig(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                detailsUrl = detailsUrl,
                detailsScroll = detailsScroll ?: false
                )
    }

    override fun toJson(writer: JsonWriter, value_: IapAnnouncementConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        localizedStringAdapter.toJson(writer, value_.text)
        // details_url is named here even when detailsUrl is null; the key is not left out.
        writer.name("details_url")
        nullableLocalizedStringAdapter.toJson(writer, value_.detailsUrl)
        writer.name("details_scroll")
        booleanAdapter.toJson(writer, value_.detailsScroll)
        writer.endObject()
    }
}
