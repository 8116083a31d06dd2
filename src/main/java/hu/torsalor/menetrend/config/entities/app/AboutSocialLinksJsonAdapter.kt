/*
 * Converts AboutSocialLinks to and from a JSON object with keys facebook, instagram and bluesky,
 * each handled by a page adapter that Moshi supplies when this adapter is built. fromJson collects
 * values into nullable locals in whatever order the keys arrive and constructs the result only
 * after the closing brace. toJson writes the keys back in fixed declaration order.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.config.entities.common.BlueskyPage
import hu.torsalor.menetrend.config.entities.common.FacebookPage
import hu.torsalor.menetrend.config.entities.common.InstagramPage

@Suppress("FunctionName")
internal class AboutSocialLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AboutSocialLinks>() {

    /**
     * selectName returns the position in this list, so indices 0 to 2 in fromJson depend on this
     * order; reordering the entries without changing the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facebook", "instagram", "bluesky")

    private val facebookAdapter: JsonAdapter<FacebookPage> = moshi.adapter(
        FacebookPage::class.java, emptySet(), "facebook",
    )

    private val instagramAdapter: JsonAdapter<InstagramPage> = moshi.adapter(
        InstagramPage::class.java, emptySet(), "instagram",
    )

    private val blueskyAdapter: JsonAdapter<BlueskyPage> = moshi.adapter(
        BlueskyPage::class.java, emptySet(), "bluesky",
    )

    override fun fromJson(reader: JsonReader): AboutSocialLinks {
        var facebook: FacebookPage? = null
        var instagram: InstagramPage? = null
        var bluesky: BlueskyPage? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside the table yields -1, and its name and entire value, including
                    // any nested objects, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }

                // A null result from a page adapter aborts parsing with both the Kotlin field name
                // and the JSON key rather than leaving the slot empty.
                0 -> facebook = facebookAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("facebook", "facebook", reader)

                1 -> instagram = instagramAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instagram", "instagram", reader)

                2 -> bluesky = blueskyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bluesky", "bluesky", reader)
            }
        }

        reader.endObject()

        // Each absent key throws a missing-property error, checked in declaration order, so the
        // first missing one is reported.
        return AboutSocialLinks(
            facebook = facebook ?: throw Util.missingProperty("facebook", "facebook", reader),
            instagram = instagram ?: throw Util.missingProperty("instagram", "instagram", reader),
            bluesky = bluesky ?: throw Util.missingProperty("bluesky", "bluesky", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AboutSocialLinks?) {
        // Passing null throws; callers who want null output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("facebook")
        facebookAdapter.toJson(writer, value.facebook)

        writer.name("instagram")
        instagramAdapter.toJson(writer, value.instagram)

        writer.name("bluesky")
        blueskyAdapter.toJson(writer, value.bluesky)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AboutSocialLinks)"
}
