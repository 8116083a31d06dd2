/*
 * Converts TicketingLocationsResponse to and from a JSON object with two required list keys,
 * locations and products, each handled by its own parameterized Moshi list adapter. fromJson
 * accepts the keys in any order and skips others. It throws as soon as either key holds JSON null,
 * and after the object closes it throws for whichever key is absent. toJson writes locations, then
 * products.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.clover.model.TicketingLocation
import hu.torsalor.menetrend.colibri.clover.model.TicketingProduct

class TicketingLocationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketingLocationsResponse>() {
    /**
     * Index 0 is locations and 1 is products, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locations", "products")

    private val locationsAdapter: JsonAdapter<List<TicketingLocation>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TicketingLocation::class.java), emptySet(), "locations")

    private val productsAdapter: JsonAdapter<List<TicketingProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TicketingProduct::class.java), emptySet(), "products")

    /**
     * 48 = 21 for the prefix + 26 for the class name + 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("TicketingLocationsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TicketingLocationsResponse {
        var locations: List<TicketingLocation>? = null
        var products: List<TicketingProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier list.
                    locations = locationsAdapter.fromJson(reader)
                    if (locations == null) {
                        throw Util.unexpectedNull("locations", "locations", reader)
                    }
                }
                1 -> {
                    products = productsAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
            }
        }
        reader.endObject()
        // When both keys are missing, only locations is reported, because this branch throws
        // before products is checked.
        if (locations == null) {
            throw Util.missingProperty("locations", "locations", reader)
        } else if (products == null) {
            throw Util.missingProperty("products", "products", reader)
        }
        // Both values are smart-cast to non-null here, so the primary constructor is used and no
        // default mask is needed.
        return TicketingLocationsResponse(locations, products)
    }

    override fun toJson(writer: JsonWriter, value_: TicketingLocationsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values." )
        }
        writer.beginObject()
        writer.name("locations")
        locationsAdapter.toJson(writer, value_.locations)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
