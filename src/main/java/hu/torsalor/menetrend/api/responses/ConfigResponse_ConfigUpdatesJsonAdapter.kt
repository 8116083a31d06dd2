/*
 * Converts ConfigResponse.ConfigUpdates to and from JSON. fromJson reads app_config and
 * data_config through one shared String adapter, tracking in a two-bit mask which of them
 * appeared. When both did it calls the plain constructor; otherwise it calls a cached, reflected
 * constructor that fills the absent ones with their defaults. toJson writes both fields in fixed
 * order.
 */
package hu.torsalor.menetrend.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigResponse_ConfigUpdatesJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse.ConfigUpdates>() {

    private val options: JsonReader.Options = JsonReader.Options.of("app_config", "data_config")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appConfig")

    @Volatile
    private var constructorCache: Constructor<ConfigResponse.ConfigUpdates>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse.ConfigUpdates)"

    override fun fromJson(reader: JsonReader): ConfigResponse.ConfigUpdates {
        var appConfig: String? = null
        var dataConfig: String? = null
        // Bit 0 stands for app_config and bit 1 for data_config; each read clears its bit, and a
        // bit still set means use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appConfig = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dataConfig = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // An unknown name is left unread by selectName, so it is skipped along with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. With only app_config present the mask is
        // 0xfffffffe, so bit 1 stays set and the defaults constructor gives data_config null.
        if (mask0 == 0xfffffffc.toInt()) {
            return ConfigResponse.ConfigUpdates(appConfig, dataConfig)
        } else {
            val localConstructor: Constructor<ConfigResponse.ConfigUpdates>? = constructorCache
            val tmp_localConstructor: Constructor<ConfigResponse.ConfigUpdates>
            if (localConstructor == null) {
                tmp_localConstructor =
                    ConfigResponse.ConfigUpdates::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached so later calls skip the reflective lookup; any constructor a racing
                // thread stores is equivalent.
                constructorCache = tmp_localConstructor
            } else {
                tmp_localConstructor = localConstructor
            }
            return tmp_localConstructor.newInstance(
                appConfig,
                dataConfig,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigResponse.ConfigUpdates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_config")
        stringAdapter.toJson(writer, value_.appConfig)
        writer.name("data_config")
        stringAdapter.toJson(writer, value_.dataConfig)
        writer.endObject()
    }
}
