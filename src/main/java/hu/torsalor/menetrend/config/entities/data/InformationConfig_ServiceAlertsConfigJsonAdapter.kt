/*
 * Converts the service_alerts object, which holds a single enabled flag, to and from
 * ServiceAlertsConfig. When enabled is absent, fromJson calls a reflected constructor, cached
 * after the first lookup, with a bitmask so the class's default value is used instead.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import hu.torsalor.menetrend.config.entities.data.InformationConfig.ServiceAlertsConfig
import java.lang.reflect.Constructor

class InformationConfig_ServiceAlertsConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceAlertsConfig>() {
    private val options: Options = Options.of(
        "enabled",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<ServiceAlertsConfig>? = null

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): ServiceAlertsConfig {
        // Placeholder only: if the key never arrives, the reflected call receives this false, but
        // the set mask bit makes the default apply.
        var enabled: Boolean? = false

        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    // 0xFFFFFFFE is -1 with bit 0 cleared, the same value as mask and 0x01.inv()
                    // in the other config adapters.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()

        // Equal only when enabled was read; otherwise mask is still -1 and the else branch passes
        // it to the reflected constructor.
        if (mask == 0xFFFFFFFE.toInt()) {
            return ServiceAlertsConfig(
                enabled as Boolean,
            )
        } else {
            // Parameter types are the boolean, the int mask and the default-constructor marker;
            // the lookup happens once and its result is kept in constructorRef.
            val localConstructor: Constructor<ServiceAlertsConfig> = constructorRef
                ?: ServiceAlertsConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                enabled,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServiceAlertsConfig?) {
        // A null input throws here instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InformationConfig.ServiceAlertsConfig)"
}
