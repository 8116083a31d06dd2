/*
 * Reads and writes LicensePlate as a JSON object keyed value, type_label and formatted, using
 * per-field adapters taken from Moshi at construction. fromJson scans the keys once and clears a
 * mask bit for each optional key it meets. It then calls the ordinary constructor when both
 * optional keys appeared, or otherwise the cached default-argument constructor found by
 * reflection. toJson always writes all three names in the same order.
 */
package hu.torsalor.menetrend.colibri.common.model

import bu.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class LicensePlateJsonAdapter(moshi: Moshi) : JsonAdapter<LicensePlate>() {
    private val options = JsonReader.Options.of("value", "type_label", "formatted")
    private val valueAdapter = moshi.adapter<String>(String::class.java, emptySet(), "value")
    private val typeLabelAdapter = moshi.adapter<LocalizedString>(LocalizedString::class.java, emptySet(), "typeLabel")
    private val formattedAdapter = moshi.adapter<String>(String::class.java, emptySet(), "formatted")

    /**
     * Looked up on the first read that lacks type_label or formatted, then reused; volatile so
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<LicensePlate>? = null

    override fun fromJson(reader: JsonReader): LicensePlate {
        // Each bit cleared here marks an optional property that was present in the JSON
        var mask = -1
        var value: String? = null
        var typeLabel: LocalizedString? = null
        var formatted: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for value is rejected here; an absent value key is
                    // rejected only after the object ends.
                    value = valueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                }

                1 -> {
                    typeLabel = typeLabelAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    formatted = formattedAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()

        // -7 is -1 with bits 1 and 2 cleared, meaning type_label and formatted both appeared; bit
        // 0 stands for value and always stays set.
        if (mask == -7) {
            val requiredValue = value ?: throw Util.missingProperty("value__", "value", reader)
            return LicensePlate(
                    value = requiredValue,
                    typeLabel = typeLabel,
                    formatted = formatted,
            )
        }

        // Some properties were absent: use the synthetic constructor that applies the defaults
        val localConstructor = constructorRef ?: LicensePlate::class.java.getDeclaredConstructor(
            String::class.java,
            LocalizedString::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        val requiredValue = value ?: throw Util.missingProperty("value__", "value", reader)
        // Example: JSON holding only value leaves mask at -1, so the constructor substitutes the
        // null defaults for typeLabel and formatted; the final null fills the marker parameter.
        return localConstructor.newInstance(requiredValue, typeLabel, formatted, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: LicensePlate?) {
        // A null plate is refused; callers that need null output must use the nullSafe wrapper
        // named in the message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("type_label")
        typeLabelAdapter.toJson(writer, value.typeLabel)
        writer.name("formatted")
        formattedAdapter.toJson(writer, value.formatted)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(34, "GeneratedJsonAdapter(LicensePlate)")
}
