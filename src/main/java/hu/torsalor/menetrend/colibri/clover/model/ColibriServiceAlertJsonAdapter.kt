/*
 * Converts ColibriServiceAlert to and from a JSON object. fromJson matches each key against a
 * fixed name table, reads its value with one of four delegate adapters, and holds the results in
 * local nullable variables. Only after the object closes does it build the alert, and it fails if
 * a required field never appeared. toJson writes all seven keys in a fixed order.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ColibriServiceAlertJsonAdapter(moshi: Moshi): JsonAdapter<ColibriServiceAlert>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson depend on those indexes, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "summary",
        "description",
        "url",
        "start_time",
        "end_time",
        "affected_routes"
    )
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    /**
     * Shared by summary, description and url; the trailing name argument is used only for error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "summary")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet<Annotation>(), "startTime")
    /**
     * Builds the parameterized List<ColibriRouteBadge> type at runtime, since a class literal
     * alone would lose the element type.
     */
    private val routesAdapter: JsonAdapter<List<ColibriRouteBadge>> = moshi.adapter(Types.newParameterizedType(List::class.java, ColibriRouteBadge::class.java), emptySet<Annotation>(), "affectedRoutes")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ColibriServiceAlert").append(')')
    }

    override fun fromJson(reader: JsonReader): ColibriServiceAlert {
        reader.beginObject()
        var ϟid: String? = null
        var ϟsummary: String? = null
        var ϟdescription: String? = null
        var ϟurl: String? = null
        var ϟstartTime: Long? = null
        var ϟendTime: Long? = null
        var ϟaffectedRoutes: List<ColibriRouteBadge>? = null
        // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} yields id b.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ϟid = nonNullStringAdapter.fromJson(reader)
                    // An explicit null for a required key fails here with unexpectedNull, whereas
                    // an absent key is caught only after the loop, with missingProperty.
                    if (ϟid == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    ϟsummary = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    ϟdescription = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    ϟurl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    ϟstartTime = longAdapter.fromJson(reader)
                    if (ϟstartTime == null) {
                        throw Util.unexpectedNull("startTime", "start_time", reader)
                    }
                }
                5 -> {
                    ϟendTime = longAdapter.fromJson(reader)
                    if (ϟendTime == null) {
                        throw Util.unexpectedNull("endTime", "end_time", reader)
                    }
                }
                6 -> {
                    ϟaffectedRoutes = routesAdapter.fromJson(reader)
                    if (ϟaffectedRoutes == null) {
                        throw Util.unexpectedNull("affectedRoutes", "affected_routes", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so when several required keys are missing, the
        // error names the first of id, start_time, end_time and affected_routes.
        return ColibriServiceAlert(
                id = ϟid ?: throw Util.missingProperty("id", "id", reader),
                summary = ϟsummary,
                description = ϟdescription,
                url = ϟurl,
                startTime = ϟstartTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                endTime = ϟendTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                affectedRoutes = ϟaffectedRoutes ?: throw Util.missingProperty("affectedRoutes", "affected_routes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ColibriServiceAlert?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key name is written before its value, nulls included, which leaves it to the
        // writer's null handling whether a null pair appears in the output.
        writer.beginObject()
        writer.name("id")
        nonNullStringAdapter.toJson(writer, value.id)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("start_time")
        longAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        longAdapter.toJson(writer, value.endTime)
        writer.name("affected_routes")
        routesAdapter.toJson(writer, value.affectedRoutes)
        writer.endObject()
    }

}
