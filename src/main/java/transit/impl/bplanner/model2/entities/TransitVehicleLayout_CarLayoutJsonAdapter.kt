/*
 * Reads and writes a CarLayout, whose "number" is required and whose "doors" has a constructor
 * default. fromJson clears bit 1 of a mask when "doors" appears. If it did, the constructor is
 * called directly with the value that was read. Otherwise the synthetic defaults constructor,
 * looked up once and cached in constructorRef, is called with the mask so that doors takes its
 * default.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransitVehicleLayout_CarLayoutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransitVehicleLayout.CarLayout>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number", "doors")
    /**
     * A non-null Int adapter, so a JSON null for number throws instead of being stored.
     */
    private val numberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "doors")

    @Volatile
    private var constructorRef: Constructor<TransitVehicleLayout.CarLayout>? = null

    override fun fromJson(reader: JsonReader): TransitVehicleLayout.CarLayout {
        var number: Int? = null
        var doors: Int? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> number = numberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                // 0xFFFFFFFD is -1 with bit 1 cleared, and bit 1 stands for doors, the second
                // constructor parameter; a JSON null still counts as present.
                1 -> { doors = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                else -> {}
            }
        }
        reader.endObject()

        // This is true only when "doors" appeared; for example {"number":3} leaves mask at -1, and
        // the reflective path runs.
        if (mask == 0xFFFFFFFD.toInt()) {
            return TransitVehicleLayout.CarLayout(
                number = number ?: throw Util.missingProperty("number", "number", reader),
                doors = doors,
            )
        }

        // Takes the primitive int for number and the boxed Integer for doors, then the int mask
        // and the marker class, matching the synthetic constructor's signature.
        val constructor = constructorRef ?: TransitVehicleLayout.CarLayout::class.java
            .getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // number is checked for absence on both paths, so a missing number throws whether or not
        // doors was present.
        return constructor.newInstance(
            number ?: throw Util.missingProperty("number", "number", reader),
            doors, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: TransitVehicleLayout.CarLayout?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("number"); numberAdapter.toJson(writer, value.number)
        writer.name("doors"); nullableIntAdapter.toJson(writer, value.doors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransitVehicleLayout.CarLayout)"
}
