/*
 * Reads and writes DetailsResult as a JSON object, passing each value to an adapter that Moshi
 * supplies for its type. fromJson stores each recognized key in a local and clears that key's bit
 * in a mask. When all five keys appear it calls the constructor directly. Otherwise it uses the
 * reflective default-argument constructor, cached in constructorRef, so that absent keys take the
 * defaults declared on DetailsResult.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailsResultJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "success", "message", "currentTime", "result")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "version")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * Unlike the adapters above, this one is declared nullable, so a JSON null for message is
     * stored rather than rejected. tripPlanDetailsAdapter treats result the same way.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "currentTime")

    private val tripPlanDetailsAdapter: JsonAdapter<TripPlanDetails?> =
        moshi.adapter(TripPlanDetails::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<DetailsResult>? = null

    override fun fromJson(reader: JsonReader): DetailsResult {
        reader.beginObject()
        // These starting values are placeholders. An unread field keeps its bit set, so the
        // constructor ignores the placeholder and uses the declared default, which for version is
        // 1 rather than 0.
        var version: Int? = 0
        var success: Boolean? = false
        var message: String? = null
        var currentTime: Long? = 0L
        var result: TripPlanDetails? = null
        // Bits of parameters with defaults are cleared once read
        var mask = -1
        while (reader.hasNext()) {
            // selectName gives the index of the key in options, or -1 for any other key, which is
            // then skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    success =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // There is no null check here: an explicit null still clears bit 2, and null
                    // is also the declared default.
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    currentTime =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currentTime",
                            "currentTime",
                            reader
                        )
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    result = tripPlanDetailsAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has bits 0 to 4 cleared, meaning all five keys were read, so the !! on values
        // that were only ever assigned non-null cannot throw. For example, JSON holding only
        // success and result leaves mask at 0xffffffed, so version, message and currentTime take
        // their defaults in the branch below.
        return if (mask == 0xffffffe0.toInt()) {
            DetailsResult(
                version = version!!,
                success = success!!,
                message = message,
                currentTime = currentTime!!,
                result = result
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: primitives for
            // Int, Boolean and Long, then an Int mask and the marker class. Reflection unboxes the
            // boxed values passed to newInstance.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DetailsResult> = this.constructorRef
                ?: DetailsResult::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    TripPlanDetails::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                version,
                success,
                message,
                currentTime,
                result,
                mask,
                /* DefaultConstructorMarker= */ null
            )
        }
    }

    /**
     * Keys are written in the same order as options. A null value is rejected, so a caller that
     * needs null output must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DetailsResult?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("currentTime")
        longAdapter.toJson(writer, value_.currentTime)
        writer.name("result")
        tripPlanDetailsAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * A capacity of 35 is the exact length of the result: 21 prefix characters, 13 for the type
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("DetailsResult")
        append(')')
    }
}
