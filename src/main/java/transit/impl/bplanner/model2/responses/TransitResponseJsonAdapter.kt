/*
 * Converts TransitResponse to and from JSON for one payload type, which Moshi supplies in types.
 * fromJson reads keys in any order and clears a bit in a mask for each property it sees. If all
 * six were seen it calls the plain constructor; otherwise it calls a cached Kotlin defaults
 * constructor that fills in the absent ones. toJson writes all six properties in order.
 */
package transit.impl.bplanner.model2.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import transit.impl.bplanner.model2.responses.TransitData

class TransitResponseJsonAdapter<T: TransitData>(moshi: Moshi, types: Array<Type>)
    : JsonAdapter<TransitResponse<T>>() {
    init {
        // Exactly one type argument, for T, is required; types[0] feeds the payload adapter.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Key order fixes the indices selectName returns below: version is 0, data is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version",
            "status",
            "code",
            "text",
            "currentTime",
            "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "currentTime")

    /**
     * types[0] is the concrete payload type, so data decodes as that TransitData subtype.
     */
    private val dataAdapter: JsonAdapter<T?> = types[0].let { moshi.adapter<T?>(it, emptySet(), "data") }

    /**
     * Defaults constructor, found on the first partial object; volatile so other threads see the
     * cached reference.
     */
    @Volatile
    private var constructor: Constructor<TransitResponse<T>>? = null

    override fun fromJson(reader: JsonReader): TransitResponse<T>? {
        var result: TransitResponse<T>
        reader.beginObject()

        var version: Int? = 0
        var status: String? = null
        var code: Int? = 0
        var text: String? = null
        var currentTime: Long? = 0L
        var data: T? = null
        // Bit i stays set until the key with index i is read; -1 starts every property as absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra fields are skipped with their values.
                    reader.skipValue()
                }
                0 -> {
                    version = this.intAdapter.fromJson(reader)

                    // version is non-null in the class, so a null result fails with an error
                    // naming it.
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }

                    // Clear bit 0 to mark version present; a repeated key keeps the later value.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    status = this.stringAdapter.fromJson(reader)
                    // An explicit null still marks status present and is passed as null.
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    code = this.intAdapter.fromJson(reader)

                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }

                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    text = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    currentTime = this.longAdapter.fromJson(reader)

                    if (currentTime == null) {
                        throw Util.unexpectedNull("currentTime", "currentTime",
                                reader)
                    }

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    data = this.dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }

        reader.endObject()

        // 0xffffffc0 has only the low six bits clear: all six keys were read, so no defaults are
        // needed.
        if (mask0 == 0xffffffc0.toInt()) {
            result = TransitResponse(
                    version = version!!,
                    status = status,
                    code = code!!,
                    text = text,
                    currentTime = currentTime!!,
                    data = data
            )
        } else {
            var localConstructor = constructor

            if (localConstructor == null) {
                // Parameter types mirror the primary constructor with T erased to TransitData,
                // then the Int mask and marker type.
                @Suppress("UNCHECKED_CAST")
                localConstructor = TransitResponse::class.java.getDeclaredConstructor(
                        Int::class.java,
                        String::class.java,
                        Int::class.java,
                        String::class.java,
                        Long::class.java,
                        TransitData::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<TransitResponse<T>>
                this.constructor = localConstructor
            }

            // Example: JSON with only version and data leaves mask0 = 0xffffffde, so status, code,
            // text and currentTime get null, 0, null and 0; the marker argument is null.
            result = localConstructor!!.newInstance(
                    version,
                    status,
                    code,
                    text,
                    currentTime,
                    data,
                    mask0,
                    null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: TransitResponse<T>?) {
        if (value_ == null) {
            // Null cannot be written here; callers must wrap this adapter in nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("version")
        this.intAdapter.toJson(writer, value_.version)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("currentTime")
        this.longAdapter.toJson(writer, value_.currentTime)
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TransitResponse)"
    }
}
