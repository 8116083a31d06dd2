/*
 * Reads and writes a TransitVehicleLayout as a JSON object with "asset" and "cars", and hands the
 * list to Moshi's List adapter, which reads each element with the adapter Moshi resolves for
 * CarLayout. Neither property has a default, so there is no mask and no reflective constructor.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransitVehicleLayoutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransitVehicleLayout>() {
    private val options: JsonReader.Options = JsonReader.Options.of("asset", "cars")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "asset")
    /**
     * Built from a parameterized List type so that Moshi can find the element adapter; a JSON null
     * list throws in fromJson.
     */
    private val carLayoutsAdapter = moshi.adapter<List<TransitVehicleLayout.CarLayout>>(
        Types.newParameterizedType(List::class.java, TransitVehicleLayout.CarLayout::class.java),
        emptySet(), "cars",
    )

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. "asset" may be absent or
     * null and then stays null, while "cars" must be present and non-null or the read throws.
     */
    override fun fromJson(reader: JsonReader): TransitVehicleLayout {
        var asset: String? = null
        var cars: List<TransitVehicleLayout.CarLayout>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> asset = nullableStringAdapter.fromJson(reader)
                1 -> cars = carLayoutsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cars", "cars", reader)
            }
        }
        reader.endObject()
        return TransitVehicleLayout(
            asset = asset,
            cars = cars ?: throw Util.missingProperty("cars", "cars", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TransitVehicleLayout?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("asset"); nullableStringAdapter.toJson(writer, value.asset)
        writer.name("cars"); carLayoutsAdapter.toJson(writer, value.cars)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransitVehicleLayout)"
}
