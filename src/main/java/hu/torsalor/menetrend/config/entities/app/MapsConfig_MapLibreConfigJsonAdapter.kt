/*
 * Converts MapsConfig.MapLibreConfig to and from a JSON object with four required style entries
 * and an optional "attributions" array. Each style object goes through one shared
 * MapLibreStyleConfig adapter, and the list goes through a List<Attribution> adapter built from a
 * parameterized type. While reading, a bit mask notes whether "attributions" appeared. That mask
 * decides between the plain constructor and a cached reflective constructor that applies the
 * class's default for the list. Unknown keys are skipped, a null style is rejected when read, and
 * a missing style is rejected after the object closes.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
internal class MapsConfig_MapLibreConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapsConfig.MapLibreConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "normal_light",
            "normal_dark",
            "static_light",
            "static_dark",
            "attributions"
        )

    /**
     * One adapter serves all four style fields because they share a type; "normalLight" is only
     * the field name it carries for error reporting.
     */
    private val styleConfigAdapter: JsonAdapter<MapsConfig.MapLibreStyleConfig> =
        moshi.adapter(
            MapsConfig.MapLibreStyleConfig::class.java,
            emptySet(),
            "normalLight"
        )

    /**
     * The declared type admits null, so a JSON null for "attributions" is stored without error.
     */
    private val attributionsAdapter: JsonAdapter<List<MapsConfig.Attribution>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MapsConfig.Attribution::class.java),
            emptySet(),
            "attributions"
        )

    /**
     * Cached after the first read that omits "attributions"; the volatile field lets other threads
     * see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MapsConfig.MapLibreConfig>? = null

    override fun fromJson(reader: JsonReader): MapsConfig.MapLibreConfig {
        var normalLight: MapsConfig.MapLibreStyleConfig? = null
        var normalDark: MapsConfig.MapLibreStyleConfig? = null
        var staticLight: MapsConfig.MapLibreStyleConfig? = null
        var staticDark: MapsConfig.MapLibreStyleConfig? = null
        var attributions: List<MapsConfig.Attribution>? = null
        // Starts with all bits set; bit 4 matches attributions, the fifth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any style entry fails at once with the Kotlin and JSON names,
                // rather than later as a missing property.
                0 -> {
                    normalLight =
                        styleConfigAdapter.fromJson(
                            reader
                        ) ?:
                            throw
                                Util.unexpectedNull("normalLight",
                                    "normal_light", reader)
                }
                1 -> {
                    normalDark =
                        styleConfigAdapter.fromJson(
                            reader
                        ) ?:
                            throw
                                Util.unexpectedNull("normalDark",
                                    "normal_dark", reader)
                }
                2 -> {
                    staticLight =
                        styleConfigAdapter.fromJson(
                            reader
                        ) ?:
                            throw
                                Util.unexpectedNull("staticLight",
                                    "static_light", reader)
                }
                3 -> {
                    staticDark =
                        styleConfigAdapter.fromJson(
                            reader
                        ) ?:
                            throw
                                Util.unexpectedNull("staticDark",
                                    "static_dark", reader)
                }
                // Seeing the key clears bit 4 even when its value is null, so mask0 becomes
                // 0xffffffef and the explicit null is kept rather than replaced by the default.
                4 -> {
                    attributions =
                        attributionsAdapter.fromJson(
                            reader
                        )
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when "attributions" was present, so all five arguments are known and the
        // direct constructor is used.
        if (mask0 == 0xffffffef.toInt()) {
            return MapsConfig.MapLibreConfig(
                normalLight = normalLight ?:
                        throw Util.missingProperty("normalLight", "normal_light", reader),
                normalDark = normalDark ?:
                        throw Util.missingProperty("normalDark", "normal_dark", reader),
                staticLight = staticLight ?:
                        throw Util.missingProperty("staticLight", "static_light", reader),
                staticDark = staticDark ?:
                        throw Util.missingProperty("staticDark", "static_dark", reader),
                attributions = attributions
            )
        }
        // The parameter list must match the class's defaults constructor exactly, with List as the
        // erased list type, then the int mask and the marker; a mismatch would fail with
        // NoSuchMethodException.
        val localConstructor: Constructor<MapsConfig.MapLibreConfig> = this.constructorRef ?:
            MapsConfig.MapLibreConfig::class.java.getDeclaredConstructor(
                MapsConfig.MapLibreStyleConfig::class.java,
                MapsConfig.MapLibreStyleConfig::class.java,
                MapsConfig.MapLibreStyleConfig::class.java,
                MapsConfig.MapLibreStyleConfig::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask still has bit 4 set, so attributions takes its declared default; the four
        // styles are checked for null before the call.
        return localConstructor.newInstance(
            normalLight ?: throw Util.missingProperty("normalLight", "normal_light", reader),
            normalDark ?: throw Util.missingProperty("normalDark", "normal_dark", reader),
            staticLight ?: throw Util.missingProperty("staticLight", "static_light", reader),
            staticDark ?: throw Util.missingProperty("staticDark", "static_dark", reader),
            attributions,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, `value`: MapsConfig.MapLibreConfig?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal_light")
        styleConfigAdapter.toJson(writer, `value`.normalLight)
        writer.name("normal_dark")
        styleConfigAdapter.toJson(writer, `value`.normalDark)
        writer.name("static_light")
        styleConfigAdapter.toJson(writer, `value`.staticLight)
        writer.name("static_dark")
        styleConfigAdapter.toJson(writer, `value`.staticDark)
        // The key is always written, so a null list comes out as an explicit JSON null instead of
        // being left out.
        writer.name("attributions")
        attributionsAdapter.toJson(writer, `value`.attributions)
        writer.endObject()
    }

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("MapsConfig.MapLibreConfig")
            append(')') }
}
