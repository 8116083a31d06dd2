/*
 * Converts AboutConfig to and from JSON by handing each of its three fields to a nested adapter,
 * which it takes from the Moshi instance when the adapter is built. Reading walks the object once
 * and matches keys against a fixed options table. Each value goes into a local, and the object is
 * built only after endObject, so key order in the JSON does not matter. Writing emits the three
 * keys in a fixed order.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@Suppress("FunctionName")
internal class AboutConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AboutConfig>() {

    /**
     * The when branches in fromJson rely on this index order: 0 is support_email, 1 is
     * social_links and 2 is web_links.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("support_email", "social_links", "web_links")

    private val supportEmailAdapter: JsonAdapter<LocalizedString> = moshi.adapter(
        LocalizedString::class.java, emptySet(), "supportEmail",
    )

    private val socialLinksAdapter: JsonAdapter<AboutSocialLinks> = moshi.adapter(
        AboutSocialLinks::class.java, emptySet(), "socialLinks",
    )

    private val webLinksAdapter: JsonAdapter<AboutWebLinks> = moshi.adapter(
        AboutWebLinks::class.java, emptySet(), "webLinks",
    )

    override fun fromJson(reader: JsonReader): AboutConfig {
        var supportEmail: LocalizedString? = null
        var socialLinks: AboutSocialLinks? = null
        var webLinks: AboutWebLinks? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the config do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field throws instead of being stored, and a
                // repeated key overwrites the earlier value.
                0 -> supportEmail = supportEmailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("supportEmail", "support_email", reader)

                1 -> socialLinks = socialLinksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("socialLinks", "social_links", reader)

                2 -> webLinks = webLinksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("webLinks", "web_links", reader)
            }
        }

        reader.endObject()

        // If any of the three keys is absent from the object, a missing-property error is thrown
        // here, after the whole object has been consumed.
        return AboutConfig(
            supportEmail = supportEmail ?: throw Util.missingProperty("supportEmail", "support_email", reader),
            socialLinks = socialLinks ?: throw Util.missingProperty("socialLinks", "social_links", reader),
            webLinks = webLinks ?: throw Util.missingProperty("webLinks", "web_links", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AboutConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("support_email")
        supportEmailAdapter.toJson(writer, value.supportEmail)

        writer.name("social_links")
        socialLinksAdapter.toJson(writer, value.socialLinks)

        writer.name("web_links")
        webLinksAdapter.toJson(writer, value.webLinks)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AboutConfig)"
}
