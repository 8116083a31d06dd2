/*
 * Converts between JSON objects and WebViewConfig values using two delegate adapters, with one
 * LocalizedString adapter shared by title and url. fromJson reads the keys in any order and clears
 * one mask bit per key it finds. When all three are present it builds the value directly;
 * otherwise it fills the gaps from the constructor defaults through a cached, reflectively found
 * synthetic constructor. toJson writes the three keys in a fixed order.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class InformationConfig_WebViewConfigJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InformationConfig.WebViewConfig>() {
    /**
     * selectName gives 0, 1 or 2 by position in this list, and these match the mask bits 0x1, 0x2
     * and 0x4 used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "title", "url")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val stringLocalizedNameAdapter: JsonAdapter<LocalizedString?> =
            moshi.adapter(LocalizedString::class.java, emptySet(), "title")

    /**
     * Filled on the first fromJson call that lacks some key. It is volatile so the cached
     * constructor is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<InformationConfig.WebViewConfig>? = null

    override fun fromJson(reader: JsonReader): InformationConfig.WebViewConfig {
        var _enabled: Boolean = false
        var _title: LocalizedString? = null
        var _url: LocalizedString? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for enabled throws rather than falling back to the default,
                    // because the property is a primitive Boolean.
                    _enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled",
                            "enabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    _title = stringLocalizedNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    _url = stringLocalizedNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, which means all three keys were read. For example,
        // {"enabled":true} leaves mask0 at -2, so title and url take their constructor defaults.
        if (mask0 == -8) {
            return InformationConfig.WebViewConfig(
			_enabled,
			_title,
			_url)
        }
        // Missing properties fall back to the constructor's default values.
        val localConstructor: Constructor<InformationConfig.WebViewConfig> =
                this.constructorRef ?: InformationConfig.WebViewConfig::class.java
                        .getDeclaredConstructor(Boolean::class.javaPrimitiveType, LocalizedString::class.java,
                                LocalizedString::class.java, Int::class.javaPrimitiveType,
                                DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Set bits in mask0 tell the synthetic constructor which parameters get their defaults.
        // The null fills the marker parameter.
        return localConstructor.newInstance(_enabled, _title, _url, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: InformationConfig.WebViewConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including a title or url the input never had.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("title")
        stringLocalizedNameAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringLocalizedNameAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 53 equals the length of the appended text.
        return buildString(53) { append("GeneratedJsonAdapter(InformationConfig.WebViewConfig)") }
    }
}
