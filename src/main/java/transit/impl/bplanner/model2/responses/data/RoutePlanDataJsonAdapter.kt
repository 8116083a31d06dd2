/*
 * Reads and writes RoutePlanData JSON with delegate adapters for the reference tables and the
 * trip-plan container. fromJson takes the two keys in any order and skips others. It throws when
 * either is null or absent, as neither property has a default. toJson emits references, then
 * entry.
 */
package transit.impl.bplanner.model2.responses.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import transit.impl.bplanner.model2.entities.TransitTripPlanContainer
import transit.impl.bplanner.model2.responses.TransitReferences

class RoutePlanDataJsonAdapter(moshi: Moshi): JsonAdapter<RoutePlanData>() {
    /**
     * selectName yields 0 for references and 1 for entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("references",
            "entry")

    private val referencesAdapter: JsonAdapter<TransitReferences> = moshi.adapter(TransitReferences::class.java,
            emptySet(), "references")

    private val entryAdapter: JsonAdapter<TransitTripPlanContainer> = moshi.adapter(TransitTripPlanContainer::class.java, emptySet(), "entry")

    /**
     * Never returns null; it builds the object or throws.
     */
    override fun fromJson(reader: JsonReader): RoutePlanData {
        var result: RoutePlanData?

        reader.beginObject()

        var references: TransitReferences? = null
        var entry: TransitTripPlanContainer? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key and its full value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    references = this.referencesAdapter.fromJson(reader)

                    // A null value fails here; a missing key fails after the loop.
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

        // Checked after endObject so key order does not matter; with duplicate keys the last value
        // is used.
        if (references == null) {
            throw Util.missingProperty("references", "references", reader)
        }

        if (entry == null) {
            throw Util.missingProperty("entry", "entry", reader)
        }

        // references and entry are smart-cast to non-null by the checks above.
        result = RoutePlanData(
                references = references,
                entry = entry
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: RoutePlanData?) {
        // Null input is rejected; nullSafe wrapping is required to write null.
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
        return "GeneratedJsonAdapter(RoutePlanData)"
    }

}
