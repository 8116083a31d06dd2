/*
 * Reads and writes VehiclePrediction JSON with Moshi streaming calls. fromJson maps each key to an
 * options index, decodes it with the adapter for its type and tracks which optional keys are
 * present in a bitmask. It then builds the object through the primary constructor, or through the
 * reflective defaults constructor cached in constructorRef when an optional key is missing. type
 * and feed_id are required, and every other key may be null or absent. toJson writes all six keys
 * in options order.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.model.LicensePlate
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import java.lang.reflect.Constructor

class VehiclePredictionJsonAdapter(moshi: Moshi) : JsonAdapter<VehiclePrediction>() {

    /**
     * Indexes 0 to 5, in this order, drive the branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "feed_id", "license_plate", "model_name",
        "decoration_label", "confidence"
    )
    /**
     * Serves both required strings, type and feed_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")
    /**
     * Declared nullable because license_plate is optional here, so a JSON null passes through
     * instead of failing.
     */
    private val licensePlateAdapter: JsonAdapter<LicensePlate?> =
        moshi.adapter<LicensePlate?>(LicensePlate::class.java, emptySet(), "licensePlate")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "modelName")
    private val nullableLocalizedTextAdapter: JsonAdapter<LocalizedString?> =
        moshi.adapter<LocalizedString?>(
            LocalizedString::class.java,
            emptySet(),
            "decorationLabel",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "confidence")

    /**
     * Filled on the first read that needs defaults. Volatile publishes it to other threads, and
     * concurrent first reads at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VehiclePrediction>? = null

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(VehiclePrediction)") }
    }

    override fun fromJson(reader: JsonReader): VehiclePrediction {
        reader.beginObject()
        var type: String? = null
        var feedId: String? = null
        var licensePlate: LicensePlate? = null
        var modelName: String? = null
        var decorationLabel: LocalizedString? = null
        var confidence: Int? = null
        // Starts with every bit set. license_plate clears bit 2, model_name bit 3,
        // decoration_label bit 4 and confidence bit 5, while bits 0 and 1, for type and feed_id,
        // stay set.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A present but null value fails here; an absent type is reported only after
                    // the object ends.
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                    }
                }

                1 -> {
                    feedId = stringAdapter.fromJson(reader)
                    if (feedId == null) {
                        throw Util.unexpectedNull(
                            "feedId",
                            "feed_id",
                            reader
                        )
                    }
                }

                2 -> {
                    licensePlate = licensePlateAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    modelName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    decorationLabel = nullableLocalizedTextAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    confidence = nullableIntAdapter.fromJson(reader)
                    mask = mask and -33
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so no defaults are needed.
        if (mask == -61) {
            // -61 equals -1 minus 60, where 60 = 4 + 8 + 16 + 32 covers bits 2 through 5, so this
            // branch runs only when all four optional keys appeared.
            return VehiclePrediction(
                type ?: throw Util.missingProperty("type", "type", reader),
                feedId ?: throw Util.missingProperty("feedId", "feed_id", reader),
                licensePlate,
                modelName,
                decorationLabel,
                confidence
            )
        }

        // The synthetic defaults constructor fills in the properties whose bits are still set in the mask.
        val localConstructor: Constructor<VehiclePrediction> = this.constructorRef
            ?: VehiclePrediction::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                LicensePlate::class.java,
                String::class.java,
                LocalizedString::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // For example, with only confidence absent the mask is -1 minus 28, that is -29. Bit 5
        // stays set, so confidence takes its default of null. The final null argument fills the
        // marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            feedId ?: throw Util.missingProperty("feedId", "feed_id", reader),
            licensePlate,
            modelName,
            decorationLabel,
            confidence,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: VehiclePrediction?) {
        // Writing a null item is refused; a nullSafe wrapper handles that case before this adapter
        // is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, and the writer's serializeNulls setting decides
        // whether null-valued ones are emitted or dropped.
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("feed_id")
        this.stringAdapter.toJson(writer, value.feedId)
        writer.name("license_plate")
        licensePlateAdapter.toJson(writer, value.licensePlate)
        writer.name("model_name")
        nullableStringAdapter.toJson(writer, value.modelName)
        writer.name("decoration_label")
        nullableLocalizedTextAdapter.toJson(writer, value.decorationLabel)
        writer.name("confidence")
        nullableIntAdapter.toJson(writer, value.confidence)
        writer.endObject()
    }
}
