/*
 * Reads and writes TransitRouteScheduleForDirection as a JSON object with two required members:
 * groups, an object whose names map to TransitScheduleGroup values, and stopTimes, an array of
 * TransitScheduleStopTime. Each member goes through a parameterized collection adapter built once
 * in the constructor. fromJson collects both members and skips unknown names, failing if either is
 * missing or null, while toJson writes them in the same order.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TransitRouteScheduleForDirectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransitRouteScheduleForDirection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groups", "stopTimes")

    /**
     * Types.newParameterizedType keeps the key and value types, so Moshi resolves an adapter for
     * the map values instead of treating them as raw objects; JSON object names become the String
     * keys.
     */
    val mapOfStringTransitScheduleGroupAdapter: JsonAdapter<Map<String, TransitScheduleGroup>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java,
        String::class.java, TransitScheduleGroup::class.java), emptySet(), "groups")

    val listOfTransitScheduleStopTimeAdapter: JsonAdapter<List<TransitScheduleStopTime>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
        TransitScheduleStopTime::class.java), emptySet(), "stopTimes")

    override fun fromJson(reader: JsonReader): TransitRouteScheduleForDirection {
        reader.beginObject()
        var groups: Map<String, TransitScheduleGroup>? = null
        var stopTimes: List<TransitScheduleStopTime>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty object or array passes; only a JSON null or an absent member is
                    // rejected.
                    groups = mapOfStringTransitScheduleGroupAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("groups",
                            "groups", reader)
                }
                1 -> {
                    stopTimes = listOfTransitScheduleStopTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("stopTimes", "stopTimes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so when both members are absent the error names groups
        // first.
        return TransitRouteScheduleForDirection(
            groups = groups ?: throw Util.missingProperty("groups", "groups", reader),
            stopTimes = stopTimes ?: throw Util.missingProperty("stopTimes", "stopTimes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransitRouteScheduleForDirection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        mapOfStringTransitScheduleGroupAdapter.toJson(writer, value_.groups)
        writer.name("stopTimes")
        listOfTransitScheduleStopTimeAdapter.toJson(writer, value_.stopTimes)
        writer.endObject()
    }

    /**
     * Capacity 54 is 21 + 32 + 1, the length of the returned name.
     */
    override fun toString(): String = buildString(
        capacity = 54
    ) {
        append("GeneratedJsonAdapter(")
        append("TransitRouteScheduleForDirection")
        append(')')
    }
}
