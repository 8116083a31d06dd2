/*
 * Converts the rss_feeds settings object to and from RssNewsConfig, which holds an enabled flag
 * and an optional list of RssFeed read through a list adapter. fromJson tracks in a bitmask which
 * of the two keys arrived. It uses the plain constructor when both did, and otherwise a cached
 * reflected constructor that applies the constructor defaults for the absent ones.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import hu.torsalor.menetrend.config.entities.data.InformationConfig.RssNewsConfig
import hu.torsalor.menetrend.config.entities.data.InformationConfig.RssNewsConfig.RssFeed
import java.lang.reflect.Constructor

class InformationConfig_RssNewsConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RssNewsConfig>() {
    /**
     * Position in this list is the selectName index: enabled is 0 (bit 0x01) and rss_feeds is 1
     * (bit 0x02).
     */
    private val options: Options = Options.of(
        "enabled",
        "rss_feeds",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val rssFeedListAdapter: JsonAdapter<List<RssFeed>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RssFeed::class.java), emptySet(), "rssFeeds")

    @Volatile
    private var constructorRef: Constructor<RssNewsConfig>? = null

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): RssNewsConfig {
        // This false is only a placeholder for the reflected call; when the key is absent its mask
        // bit stays set and the constructor default applies instead.
        var enabled: Boolean? = false

        var rssFeeds: List<RssFeed>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The bit is cleared before the value is read, but a null enabled still throws, so
                // the order does not change the outcome.
                0 -> mask = (mask and 0x01.inv()).also {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                1 -> mask = (mask and 0x02.inv()).also {
                    // Unlike enabled, a JSON null is accepted here and counts as present: the bit
                    // is cleared and null goes into the constructor instead of any default.
                    rssFeeds = rssFeedListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // -4 is -1 with both low bits cleared, which means both keys were present; with only
        // enabled read, mask is -2 and the else branch runs.
        if (mask == -4) {
            return RssNewsConfig(
                enabled as Boolean,
                rssFeeds,
            )
        } else {
            val localConstructor: Constructor<RssNewsConfig> = constructorRef
                ?: RssNewsConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                enabled,
                rssFeeds,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RssNewsConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("rss_feeds")
        rssFeedListAdapter.toJson(writer, value.rssFeeds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InformationConfig.RssNewsConfig)"
}
