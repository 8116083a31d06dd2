/*
 * Converts the static_links object, an enabled flag plus an optional links list of StaticLink, to
 * and from StaticLinksConfig. It follows the same scheme as the RSS settings adapter: a two-bit
 * mask records which keys were read. The plain constructor is used when both were read; otherwise
 * a reflected constructor taking the mask fills the absent ones with their defaults. Parsing of
 * list elements is left to the list adapter obtained from Moshi.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import hu.torsalor.menetrend.config.entities.data.InformationConfig.StaticLinksConfig
import hu.torsalor.menetrend.config.entities.data.InformationConfig.StaticLinksConfig.StaticLink
import java.lang.reflect.Constructor

class InformationConfig_StaticLinksConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StaticLinksConfig>() {
    /**
     * The selectName index comes from this order: enabled is 0 and clears bit 0x01, links is 1 and
     * clears bit 0x02.
     */
    private val options: Options = Options.of(
        "enabled",
        "links",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    /**
     * Types.newParameterizedType builds the List<StaticLink> type, so Moshi supplies a list
     * adapter for StaticLink elements rather than a raw List adapter.
     */
    private val staticLinkListAdapter: JsonAdapter<List<StaticLink>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StaticLink::class.java), emptySet(), "links")

    @Volatile
    private var constructorRef: Constructor<StaticLinksConfig>? = null

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): StaticLinksConfig {
        var enabled: Boolean? = false

        var links: List<StaticLink>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mask = (mask and 0x01.inv()).also {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                1 -> mask = (mask and 0x02.inv()).also {
                    // There is no null check here: a JSON null for links is stored as null and,
                    // because its bit is already cleared, reaches the constructor rather than a
                    // default.
                    links = staticLinkListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0x01 and 0x02 cleared; a payload with only enabled leaves mask -2 and
        // goes to the reflected constructor.
        if (mask == -4) {
            return StaticLinksConfig(
                enabled as Boolean,
                links,
            )
        } else {
            val localConstructor: Constructor<StaticLinksConfig> = constructorRef
                ?: StaticLinksConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                enabled,
                links,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StaticLinksConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("links")
        staticLinkListAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InformationConfig.StaticLinksConfig)"
}
