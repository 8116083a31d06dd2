/*
 * Maps AboutWebLinks to and from a JSON object of seven link entries, all parsed and written
 * through one shared AboutPageLink adapter. fromJson reads keys in any order into seven nullable
 * locals and skips unknown ones. It builds the result after endObject and fails if any entry is
 * null or absent. toJson writes the seven keys in the fixed order of the options table.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("FunctionName")
internal class AboutWebLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AboutWebLinks>() {

    /**
     * selectName returns the position in this table, and branches 0 to 6 in fromJson follow it;
     * for example terms_of_use is 5 and lands in termsOfUse.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "developer",
        "maps",
        "data_sources",
        "website",
        "blog",
        "terms_of_use",
        "privacy_policy",
    )

    /**
     * All seven fields share the same type, so one adapter serves every key; the "developer" label
     * passed as the field name does not limit the adapter to that key.
     */
    private val pageLinkAdapter: JsonAdapter<AboutPageLink> = moshi.adapter(
        AboutPageLink::class.java, emptySet(), "developer",
    )

    override fun fromJson(reader: JsonReader): AboutWebLinks {
        var developer: AboutPageLink? = null
        var maps: AboutPageLink? = null
        var dataSources: AboutPageLink? = null
        var website: AboutPageLink? = null
        var blog: AboutPageLink? = null
        var termsOfUse: AboutPageLink? = null
        var privacyPolicy: AboutPageLink? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Each call consumes one nested object through the AboutPageLink adapter. A
                // missing url inside an entry fails there, while a missing external falls back to
                // false.
                0 -> developer = pageLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("developer", "developer", reader)

                1 -> maps = pageLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maps", "maps", reader)

                2 -> dataSources = pageLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dataSources", "data_sources", reader)

                3 -> website = pageLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("website", "website", reader)

                4 -> blog = pageLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blog", "blog", reader)

                5 -> termsOfUse = pageLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("termsOfUse", "terms_of_use", reader)

                6 -> privacyPolicy = pageLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("privacyPolicy", "privacy_policy", reader)
            }
        }

        reader.endObject()

        // An object missing any of the seven keys throws here, naming the first absent key in
        // declaration order; for example, if both maps and blog are missing, the error names maps.
        return AboutWebLinks(
            developer = developer ?: throw Util.missingProperty("developer", "developer", reader),
            maps = maps ?: throw Util.missingProperty("maps", "maps", reader),
            dataSources = dataSources ?: throw Util.missingProperty("dataSources", "data_sources", reader),
            website = website ?: throw Util.missingProperty("website", "website", reader),
            blog = blog ?: throw Util.missingProperty("blog", "blog", reader),
            termsOfUse = termsOfUse ?: throw Util.missingProperty("termsOfUse", "terms_of_use", reader),
            privacyPolicy = privacyPolicy ?: throw Util.missingProperty("privacyPolicy", "privacy_policy", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AboutWebLinks?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output key order is fixed by the sequence below, regardless of the order in which the
        // keys were read.
        writer.beginObject()

        writer.name("developer")
        pageLinkAdapter.toJson(writer, value.developer)

        writer.name("maps")
        pageLinkAdapter.toJson(writer, value.maps)

        writer.name("data_sources")
        pageLinkAdapter.toJson(writer, value.dataSources)

        writer.name("website")
        pageLinkAdapter.toJson(writer, value.website)

        writer.name("blog")
        pageLinkAdapter.toJson(writer, value.blog)

        writer.name("terms_of_use")
        pageLinkAdapter.toJson(writer, value.termsOfUse)

        writer.name("privacy_policy")
        pageLinkAdapter.toJson(writer, value.privacyPolicy)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AboutWebLinks)"
}
