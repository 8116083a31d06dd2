/*
 * Converts NavigationTripResponse to and from a JSON object with keys warning, navigation_language
 * and navigation_data. fromJson reads the keys in any order into locals and skips unknown ones.
 * Either string field throws if it is JSON null or absent, while warning may be null or missing. A
 * bitmask records whether warning was seen: if it was, the constructor is called directly;
 * otherwise a reflective constructor taking the mask is looked up once and cached.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class NavigationTripResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NavigationTripResponse>() {
    /**
     * selectName returns this list's index (0 warning, 1 navigation_language, 2 navigation_data)
     * or -1, so the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("warning", "navigation_language", "navigation_data")

    private val warningAdapter: JsonAdapter<LocalizedString?> = moshi.adapter(LocalizedString::class.java, emptySet(), "warning")

    // Shared by both string properties.
    private val navigationLanguageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "navigationLanguage")

    /**
     * 44 is the exact length: 21 for the prefix, 22 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("NavigationTripResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NavigationTripResponse {
        var warning: LocalizedString? = null
        var navigationLanguage: String? = null
        var navigationData: String? = null
        reader.beginObject()
        // All bits start set; reading warning clears bit 0, giving -2, and bits still set mark
        // parameters left to the default-arguments constructor.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    warning = warningAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    navigationLanguage = navigationLanguageAdapter.fromJson(reader)
                    if (navigationLanguage == null) {
                        throw Util.unexpectedNull("navigationLanguage", "navigation_language", reader)
                    }
                }
                2 -> {
                    navigationData = navigationLanguageAdapter.fromJson(reader)
                    if (navigationData == null) {
                        throw Util.unexpectedNull("navigationData", "navigation_data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -2 means warning was read, even as JSON null, so every argument is known and no
        // reflection is needed.
        if (mask0 == -2) {
            if (navigationLanguage == null) {
                throw Util.missingProperty("navigationLanguage", "navigation_language", reader)
            } else if (navigationData == null) {
                throw Util.missingProperty("navigationData", "navigation_data", reader)
            }
            return NavigationTripResponse(warning, navigationLanguage, navigationData)
        }
        // Absent optional values are filled in by the synthetic default-arguments constructor.
        val localConstructor = cachedConstructor ?: NavigationTripResponse::class.java
            .getDeclaredConstructor(LocalizedString::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
                this.cachedConstructor = it
            }
        // The required strings are checked on this path too, so an absent key throws here instead
        // of reaching the constructor as null.
        if (navigationLanguage == null) {
            throw Util.missingProperty("navigationLanguage", "navigation_language", reader)
        } else if (navigationData == null) {
            throw Util.missingProperty("navigationData", "navigation_data", reader)
        }
        val instance = localConstructor.newInstance(
            warning, navigationLanguage, navigationData, mask0, /* constructorMarker = */ null)
        return instance
    }

    @Volatile
    private var cachedConstructor: Constructor<NavigationTripResponse>? = null

    override fun toJson(writer: JsonWriter, value_: NavigationTripResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values." )
        }
        writer.beginObject()
        // A null warning is still passed to the writer, and the writer's serializeNulls setting
        // decides whether it appears as null or is dropped.
        writer.name("warning")
        warningAdapter.toJson(writer, value_.warning)
        writer.name("navigation_language")
        navigationLanguageAdapter.toJson(writer, value_.navigationLanguage)
        writer.name("navigation_data")
        navigationLanguageAdapter.toJson(writer, value_.navigationData)
        writer.endObject()
    }
}
