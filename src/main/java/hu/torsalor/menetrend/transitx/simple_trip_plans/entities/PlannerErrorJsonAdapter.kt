/*
 * Reads and writes PlannerError as a JSON object with Moshi. fromJson matches keys against
 * options, parses each value with a per-type adapter and clears a bit in a mask for each key it
 * sees. It then builds the object through the primary constructor when every key appeared, or
 * otherwise through a reflected defaults constructor that it caches. toJson writes all four keys
 * in a fixed order.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PlannerErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerError>() {
    /**
     * Index order here must match the when branches in fromJson: id is 0, msg 1, message 2,
     * missing 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "msg", "message", "missing"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "id"
    )

    /**
     * Shared by both msg and message.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "msg"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "missing"
    )

    /**
     * Reflected constructor cached across calls; two threads may both look it up, which only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlannerError>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlannerError)"

    override fun fromJson(reader: JsonReader): PlannerError {
        var id: Int? = null
        var msg: String? = null
        var message: String? = null
        var missing: List<String>? = null

        // Bits 0 to 3 stand for id, msg, message and missing; a bit is cleared when its key is
        // read, even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    msg = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    missing = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Keys outside options are skipped together with their values, so extra fields
                    // in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present. Example: an object with only msg
        // leaves mask0 at 0xFFFFFFFD, so the defaults constructor fills id, message and missing
        // with null.
        return if (mask0 == 0xfffffff0.toInt()) {
            PlannerError(
                id,
                msg, message, missing
            )
        } else {
            val localConstructor: Constructor<PlannerError> = this.constructorRef ?: PlannerError::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java,
                String::class.java, List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also {
                this.constructorRef = it
            }
            // The trailing null is the marker argument; mask0 tells the constructor which
            // parameters take their defaults.
            localConstructor.newInstance(
                id,
                msg, message, missing, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PlannerError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("missing")
        listOfStringAdapter.toJson(writer, value.missing)

        writer.endObject()
    }
}
