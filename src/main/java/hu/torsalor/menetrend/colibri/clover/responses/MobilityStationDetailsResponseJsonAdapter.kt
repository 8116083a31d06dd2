/*
 * Converts MobilityStationDetailsResponse to and from a JSON object whose single item key holds
 * one station. The MobilityStation adapter from Moshi parses the station itself, and this class
 * only opens and closes the outer object. Other keys are skipped, and a null or missing item
 * throws instead of producing a response.
 */
package hu.torsalor.menetrend.colibri.clover.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.clover.model.MobilityStation

internal class MobilityStationDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MobilityStationDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item")
    private val mobilityStationAdapter: JsonAdapter<MobilityStation> = moshi.adapter(MobilityStation::class.java, emptySet(), "item")

    override fun fromJson(reader: JsonReader): MobilityStationDetailsResponse {
        var station: MobilityStation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If item appears more than once, the last parsed station replaces the earlier
                // ones.
                0 -> station = mobilityStationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MobilityStationDetailsResponse(
            item = station ?: throw Util.missingProperty("item", "item", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobilityStationDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        // Output contains only the item key; unknown keys skipped during reading are not kept.
        mobilityStationAdapter.toJson(writer, value_.item)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MobilityStationDetailsResponse)"
}
