/*
 * Reads and writes a Mapbox map configuration as a JSON object with four required style entries
 * and an optional attribution list. fromJson matches names against options and rejects null or
 * missing style entries. It then picks a constructor: the plain one when attributions appeared, or
 * a reflected defaults constructor driven by a bit mask so the class default applies otherwise.
 * toJson writes every field under the same snake_case names, and the cached constructor is the
 * only state kept between calls.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.config.entities.app.MapsConfig.Attribution
import hu.torsalor.menetrend.config.entities.app.MapsConfig.MapboxConfig
import hu.torsalor.menetrend.config.entities.app.MapsConfig.MapboxStyleConfig
import java.lang.reflect.Constructor

class MapsConfig_MapboxConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapsConfig.MapboxConfig>() {

    /**
     * Name positions here are the indexes that selectName returns, so reordering them changes
     * which when branch fills which field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("normal_light", "normal_dark", "static_light", "static_dark", "attributions")

    /**
     * All four style fields share this one adapter because they have the same type.
     */
    private val styleConfigAdapter: JsonAdapter<MapboxStyleConfig> = moshi.adapter(MapboxStyleConfig::class.java, emptySet(), "normalLight")

    private val attributionsAdapter: JsonAdapter<List<Attribution>> = moshi.adapter(Types.newParameterizedType(List::class.java, Attribution::class.java), emptySet(), "attributions")

    // Cached synthetic constructor used when default values are needed
    @Volatile
    private var constructorRef: Constructor<MapboxConfig>? = null

    override fun fromJson(reader: JsonReader): MapboxConfig {
        reader.beginObject()

        var normalLight: MapboxStyleConfig? = null
        var normalDark: MapboxStyleConfig? = null
        var staticLight: MapboxStyleConfig? = null
        var staticDark: MapboxStyleConfig? = null
        var attributions: List<Attribution>? = null

        // Each set bit tells the defaults constructor to use the default for that parameter. All
        // bits start set, and only bit 4 (0x10, attributions) is ever cleared.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A style entry that is present but null fails here with unexpectedNull, while
                    // an absent one fails later with missingProperty.
                    normalLight = styleConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normalLight", "normal_light", reader)
                }
                1 -> {
                    normalDark = styleConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normalDark", "normal_dark", reader)
                }
                2 -> {
                    staticLight = styleConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("staticLight", "static_light", reader)
                }
                3 -> {
                    staticDark = styleConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("staticDark", "static_dark", reader)
                }
                4 -> {
                    attributions = attributionsAdapter.fromJson(reader)
                    // Clears the attributions bit even when the value read is null, so an explicit
                    // null is kept rather than replaced by the default. For example, -1 and
                    // 0xffffffef gives -17, which is -0x11.
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown names are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // A mask of -0x11 means attributions was present, so every argument is known and the
        // ordinary constructor is used.
        return if (mask1 == -0x11) {
            MapboxConfig(
                normalLight = normalLight ?: throw Util.missingProperty("normalLight", "normal_light", reader),
                normalDark = normalDark ?: throw Util.missingProperty("normalDark", "normal_dark", reader),
                staticLight = staticLight ?: throw Util.missingProperty("staticLight", "static_light", reader),
                staticDark = staticDark ?: throw Util.missingProperty("staticDark", "static_dark", reader),
                attributions = attributions,
            )
        } else {
            // The parameter list is the Kotlin defaults constructor: the five fields, the Int mask
            // and the marker type. It is looked up once and then reused from constructorRef.
            val localConstructor: Constructor<MapboxConfig> = this.constructorRef
                ?: MapboxConfig::class.java.getDeclaredConstructor(
                    MapboxStyleConfig::class.java,
                    MapboxStyleConfig::class.java,
                    MapboxStyleConfig::class.java,
                    MapboxStyleConfig::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With mask1 still -1, bit 4 is set, so the null passed for attributions is ignored
            // and the class default is used. The final null fills the marker slot.
            localConstructor.newInstance(
                normalLight ?: throw Util.missingProperty("normalLight", "normal_light", reader),
                normalDark ?: throw Util.missingProperty("normalDark", "normal_dark", reader),
                staticLight ?: throw Util.missingProperty("staticLight", "static_light", reader),
                staticDark ?: throw Util.missingProperty("staticDark", "static_dark", reader),
                attributions,
                mask1,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MapboxConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("normal_light")
        styleConfigAdapter.toJson(writer, value.normalLight)
        writer.name("normal_dark")
        styleConfigAdapter.toJson(writer, value.normalDark)
        writer.name("static_light")
        styleConfigAdapter.toJson(writer, value.staticLight)
        writer.name("static_dark")
        styleConfigAdapter.toJson(writer, value.staticDark)
        writer.name("attributions")
        attributionsAdapter.toJson(writer, value.attributions)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(MapsConfig.MapboxConfig)") }
    }

}
