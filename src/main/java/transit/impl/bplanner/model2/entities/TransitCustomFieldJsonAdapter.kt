/*
 * Converts TransitCustomField to and from JSON. fromJson handles two required LocalizedString
 * properties, which must be present and non-null, and two optional ones whose absence is tracked
 * in a mask so that their defaults can apply. It calls the primary constructor only when both
 * optional keys were seen, and the cached Kotlin defaults constructor otherwise. On both paths a
 * missing name or value throws missingProperty. toJson writes all four keys in order.
 */
package transit.impl.bplanner.model2.entities

import bu.StringDecoder
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import transit.impl.bplanner.model2.entities.LocalizedString

@Suppress("NullableBooleanElvis", "DEPRECATION")
class TransitCustomFieldJsonAdapter(moshi: Moshi) : JsonAdapter<TransitCustomField>() {

    /**
     * Looked up by reflection the first time code or externalLink is absent, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<TransitCustomField>? = null

    /**
     * Positions 0 to 3 select the when branches in fromJson; any other key yields -1.
     */
    private val options = JsonReader.Options.of("code", "name", "value", "externalLink")

    private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Serves both name and value, which share the non-nullable LocalizedString type.
     */
    private val referenceAdapter: JsonAdapter<LocalizedString> = moshi.adapter(LocalizedString::class.java, emptySet(), "name")

    /**
     * Typed as nullable for externalLink; its result is stored as is, whereas name and value are
     * checked for null.
     */
    private val nullableReferenceAdapter: JsonAdapter<LocalizedString?> = moshi.adapter(LocalizedString::class.java, emptySet(), "externalLink")

    override fun fromJson(reader: JsonReader): TransitCustomField {
        reader.beginObject()

        // Each bit marks a property that was absent and takes its default value
        var mask = -1
        var code: String? = null
        var name: LocalizedString? = null
        var value: LocalizedString? = null
        var externalLink: LocalizedString? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = codeAdapter.fromJson(reader)
                    // Only bits 0 and 3 are ever cleared, for code and externalLink; name and
                    // value have no defaults, so no bits are tracked for them.
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = referenceAdapter.fromJson(reader)
                    // Rejects an explicit null for the required name; a missing key is caught
                    // later by missingProperty.
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name", "name", reader)
                    }
                }

                2 -> {
                    value = referenceAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader
                        )
                    }
                }

                3 -> {
                    externalLink = nullableReferenceAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

            }
        }

        reader.endObject()
        // -10 is -1 with bits 0 and 3 cleared, so both optional keys appeared; if code is missing,
        // mask stays -9 and the defaults constructor is used.
        if (mask == -10) {
            return TransitCustomField(
                code,
                name ?: throw Util.missingProperty(
                    "name", "name", reader),
                value ?: throw Util.missingProperty(
                    "value__", "value", reader),
                externalLink)
        }

        // Some properties were absent: use the synthetic constructor that fills in defaults
        val constructor = constructorRef ?: TransitCustomField::class.java.getDeclaredConstructor(
            String::class.java, LocalizedString::class.java, LocalizedString::class.java, LocalizedString::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // name and value are still checked here: bits 1 and 2 stay set in mask, but only the bits
        // for parameters that have defaults supply values.
        return constructor.newInstance(
            code,
            name ?: throw Util.missingProperty(
                "name", "name", reader),
            value ?: throw Util.missingProperty(
                "value__", "value", reader),
            externalLink,
            mask,
            null)
    }

    /**
     * Writes code, name, value and externalLink in that order; a null root value throws, so
     * nullable uses need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TransitCustomField?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("name")
        referenceAdapter.toJson(writer, value_.name)
        writer.name("value")
        referenceAdapter.toJson(writer, value_.value)
        writer.name("externalLink")
        nullableReferenceAdapter.toJson(writer, value_.externalLink)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(
        40, "GeneratedJsonAdapter(TransitCustomField)")
}
