/*
 * Reads and writes ArrivalsAndDeparturesData JSON with two delegate adapters from Moshi. fromJson
 * accepts the two keys in any order and skips unknown ones. It rejects a null or missing value for
 * either key, since both properties are required and have no defaults. toJson writes references,
 * then entry.
 */
package transit.impl.bplanner.model2.responses.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import transit.impl.bplanner.model2.entities.TransitArrivalsAndDepartures
import transit.impl.bplanner.model2.responses.TransitReferences

class ArrivalsAndDeparturesDataJsonAdapter(moshi: Moshi): JsonAdapter<ArrivalsAndDeparturesData>() {
    /**
     * Index 0 is references and 1 is entry in the selectName switch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("references",
            "entry")

    private val referencesAdapter: JsonAdapter<TransitReferences> = moshi.adapter(TransitReferences::class.java,
            emptySet(), "references")

    private val entryAdapter: JsonAdapter<TransitArrivalsAndDepartures> = moshi.adapter(TransitArrivalsAndDepartures::class.java, emptySet(), "entry")

    /**
     * Returns non-null: every path either builds the object or throws.
     */
    override fun fromJson(reader: JsonReader): ArrivalsAndDeparturesData {
        var result: ArrivalsAndDeparturesData?

        reader.beginObject()

        var references: TransitReferences? = null
        var entry: TransitArrivalsAndDepartures? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    references = this.referencesAdapter.fromJson(reader)

                    // A JSON null for references is an error here, distinct from the key being
                    // absent, which is caught after the loop.
                    if (references == null) {
                        throw Util.unexpectedNull("references", "references",
                                reader)
                    }

                }
                1 -> {
                    entry = this.entryAdapter.fromJson(reader)

                    if (entry == null) {
                        throw Util.unexpectedNull("entry", "entry", reader)
                    }

                }
            }
        }

        reader.endObject()

        // Absence is checked only after endObject, so keys may come in either order; a repeated
        // key keeps its last value.
        if (references == null) {
            throw Util.missingProperty("references", "references", reader)
        }

        if (entry == null) {
            throw Util.missingProperty("entry", "entry", reader)
        }

        // Both locals are smart-cast to non-null by the checks above.
        result = ArrivalsAndDeparturesData(
                references = references,
                entry = entry
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ArrivalsAndDeparturesData?) {
        // Null input throws; wrap the adapter in nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("references")
        this.referencesAdapter.toJson(writer, value_.references)

        writer.name("entry")
        this.entryAdapter.toJson(writer, value_.entry)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ArrivalsAndDeparturesData)"
    }

}
