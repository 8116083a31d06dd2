/*
 * Converts VehiclePositionsData to and from a JSON object with a "references" object and a "list"
 * array of TransitVehicle entries. Parsing accepts the keys in any order and skips unknown ones.
 * It fails when either member is null or absent. Writing always emits both members.
 */
package transit.impl.bplanner.model2.responses.data

import bu.StringDecoder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import transit.impl.bplanner.model2.entities.TransitVehicle
import transit.impl.bplanner.model2.responses.TransitReferences

class VehiclePositionsDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VehiclePositionsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("references", "list")

    private val referencesAdapter: JsonAdapter<TransitReferences> =
            moshi.adapter(TransitReferences::class.java, emptySet(), "references")

    /**
     * The element type of List<TransitVehicle> is erased at runtime, so it is passed as a
     * parameterized type. That lets Moshi supply a collection adapter that converts each element
     * with the TransitVehicle adapter.
     */
    private val listAdapter: JsonAdapter<List<TransitVehicle>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TransitVehicle::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): VehiclePositionsData {
        reader.beginObject()
        var references: TransitReferences? = null
        var list: List<TransitVehicle>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> references =
                        referencesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("references", "references", reader)
                // An empty array is accepted and yields an empty list. Only a JSON null for "list"
                // is rejected here.
                1 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
            }
        }
        reader.endObject()
        // When both members are missing, the error mentions "references", the first argument
        // evaluated.
        return VehiclePositionsData(
                references = references ?: throw Util.missingProperty("references", "references", reader),
                list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VehiclePositionsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed, with references first and then list, whatever order the input
        // had.
        writer.beginObject()
        writer.name("references")
        referencesAdapter.toJson(writer, value.references)
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String {
        return StringDecoder.build(42, "GeneratedJsonAdapter(VehiclePositionsData)")
    }
}
