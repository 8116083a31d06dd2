/*
 * Converts SummaryResult values to and from JSON objects for Moshi. fromJson matches each key by
 * its index in the options table and reads the value with a delegate adapter taken from Moshi. It
 * clears one mask bit for every property seen. With all five present it calls the constructor
 * directly; otherwise it passes the mask to a default-argument constructor that is found by
 * reflection and cached in constructorRef. toJson writes the five properties back in the same
 * order.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SummaryResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryResult>() {
    /**
     * Positions here are the branch numbers 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "success",
        "message",
        "currentTime",
        "results",
    )

    private val versionAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "version",
    )

    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success",
    )

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    private val currentTimeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "currentTime",
    )

    /**
     * Built from a parameterized List<Summary> type, so each element goes through the adapter
     * Moshi supplies for Summary.
     */
    private val resultsAdapter: JsonAdapter<List<Summary>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Summary::class.java), emptySet(), "results")

    /**
     * Filled on first need; threads racing to fill it only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SummaryResult>? = null

    override fun fromJson(reader: JsonReader): SummaryResult {
        reader.beginObject()

        // Starts at 0 although the declared default is 1. When version is absent, its bit stays
        // set and the constructor path supplies 1, so this 0 never reaches the result.
        var version = 0
        var success = false
        var message: String? = null
        var currentTime = 0L
        var results: List<Summary>? = null
        // Each property clears its bit once it has been read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a primitive throws, while message and results accept null.
                    version = versionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "version", "version", reader
                        )
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader
                    )
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    // An explicit null still clears bit 0x4 and is kept as given.
                    message = messageAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    currentTime = currentTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentTime", "currentTime", reader
                    )
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    results = resultsAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits cleared (0x1F is 31), meaning every property was
        // present.
        if (mask == -32) {
            return SummaryResult(
                version = version,
                success = success,
                message = message,
                currentTime = currentTime,
                results = results,
            )
        }
        // Some properties were absent: the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<SummaryResult> =
            constructorRef ?: SummaryResult::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // For {"success":true,"results":[]}, only bits 0x2 and 0x10 are cleared, giving mask -19.
        // The set bits 0x1, 0x4 and 0x8 make version 1, message null and currentTime 0.
        return localConstructor.newInstance(
            version,
            success,
            message,
            currentTime,
            results,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryResult?) {
        // Null is refused; nullSafe() must wrap this adapter to write it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in a fixed order; a null message or results is emitted or
        // dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("currentTime")
        currentTimeAdapter.toJson(writer, value_.currentTime)
        writer.name("results")
        resultsAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    /**
     * 35 matches the length of the appended text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(SummaryResult)") }
}
