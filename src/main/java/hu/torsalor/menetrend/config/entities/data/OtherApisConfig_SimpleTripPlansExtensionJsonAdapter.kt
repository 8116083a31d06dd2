/*
 * Reads and writes the simple trip plans extension as a JSON object with the required string keys
 * api_server_url and api_key. Both values go through one shared String adapter. Reading skips
 * unknown keys, throws on an explicit null right away, and throws on a missing key only after the
 * whole object has been consumed. Writing emits both keys, URL first.
 */
package hu.torsalor.menetrend.config.entities.data

import bu.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtherApisConfig_SimpleTripPlansExtensionJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtherApisConfig.SimpleTripPlansExtension>() {
    /**
     * Position 0 maps to api_server_url and 1 to api_key in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_server_url", "api_key")

    /**
     * Requested under the apiServerUrl name but also used for apiKey in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiServerUrl")

    override fun toString(): String = StringDecoder.build(
        62,
        "GeneratedJsonAdapter(OtherApisConfig.SimpleTripPlansExtension)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): OtherApisConfig.SimpleTripPlansExtension {
        reader.beginObject()
        var apiServerUrl: String? = null
        var apiKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiServerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiServerUrl", "api_server_url", reader)
                1 -> apiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKey", "api_key", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"api_key":"k"} the loop ends with apiServerUrl still null, so this throws for
        // api_server_url.
        return OtherApisConfig.SimpleTripPlansExtension(
            apiServerUrl = apiServerUrl ?: throw Util.missingProperty("apiServerUrl", "api_server_url", reader),
            apiKey = apiKey ?: throw Util.missingProperty("apiKey", "api_key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OtherApisConfig.SimpleTripPlansExtension?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("api_server_url")
        stringAdapter.toJson(writer, value.apiServerUrl)
        writer.name("api_key")
        stringAdapter.toJson(writer, value.apiKey)
        writer.endObject()
    }
}
