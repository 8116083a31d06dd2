/*
 * Converts ConfigResponse to and from JSON with Moshi. fromJson reads the object once, keeps
 * config_updates and notes in a bit mask whether it appeared. It then calls either the plain
 * constructor or a defaults constructor found by reflection and kept in constructorCache. toJson
 * writes the one field.
 */
package hu.torsalor.menetrend.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("config_updates")

    private val configUpdatesAdapter: JsonAdapter<ConfigResponse.ConfigUpdates?> =
            moshi.adapter(ConfigResponse.ConfigUpdates::class.java, emptySet(), "configUpdates")

    /**
     * Volatile so a constructor stored by one thread is seen by others; threads racing past the
     * null check each look it up, and any of the results serves.
     */
    @Volatile
    private var constructorCache: Constructor<ConfigResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse)"

    override fun fromJson(reader: JsonReader): ConfigResponse {
        var configUpdates: ConfigResponse.ConfigUpdates? = null
        // A set bit means that parameter was not read and takes its default; reading
        // config_updates clears bit 0, leaving 0xfffffffe, while an absent key leaves -1 and the
        // default, null, is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    configUpdates = configUpdatesAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, and a repeated key overwrites the
                    // earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // selectName does not consume an unknown name, so the name and its value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return ConfigResponse(configUpdates)
        } else {
            val localConstructor: Constructor<ConfigResponse>? = constructorCache
            val tmp_localConstructor: Constructor<ConfigResponse>
            if (localConstructor == null) {
                tmp_localConstructor = ConfigResponse::class.java.getDeclaredConstructor(ConfigResponse.ConfigUpdates::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorCache = tmp_localConstructor
            } else {
                tmp_localConstructor = localConstructor
            }
            return tmp_localConstructor.newInstance(
                configUpdates,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config_updates")
        configUpdatesAdapter.toJson(writer, value_.configUpdates)
        writer.endObject()
    }
}
