/*
 * Converts one static link entry, with keys id, icon_id, name, description and target, to and from
 * StaticLink. Three Moshi adapters cover the five keys: a String adapter for id and icon_id, a
 * LocalizedString adapter for name and description, and a Target adapter for target. All five keys
 * are required and non-null; fromJson gathers them in local variables and builds StaticLink by
 * named arguments, throwing on the first null or missing one. toJson always writes all five keys
 * in options order.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import hu.torsalor.menetrend.config.entities.data.InformationConfig.StaticLinksConfig.StaticLink
import hu.torsalor.menetrend.config.entities.data.InformationConfig.StaticLinksConfig.StaticLink.Target
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class InformationConfig_StaticLinksConfig_StaticLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StaticLink>() {
    /**
     * selectName returns the index in this list, so the numbers 0 to 4 in fromJson depend on this
     * order.
     */
    private val options: Options = Options.of(
        "id",
        "icon_id",
        "name",
        "description",
        "target",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val localizedStringAdapter: JsonAdapter<LocalizedString> =
        moshi.adapter(LocalizedString::class.java, emptySet(), "name")

    private val targetAdapter: JsonAdapter<Target> = moshi.adapter(Target::class.java, emptySet(), "target")

    override fun fromJson(reader: JsonReader): StaticLink {
        var id: String? = null
        var iconId: String? = null
        var name: LocalizedString? = null
        var description: LocalizedString? = null
        var target: Target? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch rejects a JSON null immediately with unexpectedNull; a repeated key
                // overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> iconId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "icon_id", reader)
                2 -> name = localizedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> description =
                    localizedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> target = targetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
            }
        }
        reader.endObject()

        // The checks run in parameter order, so with both icon_id and target absent the error
        // names icon_id.
        return StaticLink(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            iconId = iconId ?: throw Util.missingProperty("iconId", "icon_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            target = target ?: throw Util.missingProperty("target", "target", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StaticLink?) {
        // Null is not written as JSON null; callers must use nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key names here must match options, or output written by toJson would not read back
        // through fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("icon_id")
        stringAdapter.toJson(writer, value.iconId)
        writer.name("name")
        localizedStringAdapter.toJson(writer, value.name)
        writer.name("description")
        localizedStringAdapter.toJson(writer, value.description)
        writer.name("target")
        targetAdapter.toJson(writer, value.target)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InformationConfig.StaticLinksConfig.StaticLink)"
}
