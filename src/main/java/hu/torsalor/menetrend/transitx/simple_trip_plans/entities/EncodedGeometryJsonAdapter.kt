/*
 * Reads and writes EncodedGeometry as a JSON object in which the points string is required, while
 * precision and length may be absent. fromJson tracks which optional keys are present in a bit
 * mask. It then calls either the plain constructor or a cached reflective default-argument
 * constructor. Either way, building the object also decodes the polyline into its line property.
 * toJson writes all three keys.
 */
package hu.torsalor.menetrend.transitx.simple_trip_plans.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EncodedGeometryJsonAdapter(moshi: Moshi) : JsonAdapter<EncodedGeometry>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("points", "precision", "length")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "points")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "precision")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "length")

    @Volatile
    private var constructorRef: Constructor<EncodedGeometry>? = null

    override fun fromJson(reader: JsonReader): EncodedGeometry {
        reader.beginObject()
        var points: String? = null
        var precision: Double? = 0.0
        var length: Int? = 0
        // Bits of parameters with defaults are cleared once read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // points has no default, so it clears no mask bit. A missing points key is caught
                // only after the loop, by missingProperty in either branch.
                0 -> points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "points", "points", reader
                )

                1 -> {
                    // The precision read here controls how the polyline is decoded: 1e6 gives a
                    // log10 precision of 6, and an absent key leaves the default 1e5, which is
                    // precision 5.
                    precision =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "precision",
                            "precision",
                            reader
                        )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. Bit 0 stays set because points never clears
        // it. For example, JSON holding only points leaves mask at -1, so the branch below
        // supplies precision 1e5 and length 0 in place of the placeholders 0.0 and 0.
        return if (mask == 0xfffffff9.toInt()) {
            EncodedGeometry(
                points = points ?: throw Util.missingProperty("points", "points", reader),
                precision = precision!!,
                length = length!!
            )
        } else {
            // The signature is the three property types, then one Int mask and the marker,
            // matching the synthetic default-argument constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EncodedGeometry> = this.constructorRef
                ?: EncodedGeometry::class.java.getDeclaredConstructor(
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                points ?: throw Util.missingProperty("points", "points", reader),
                precision,
                length,
                mask,
                /* DefaultConstructorMarker= */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EncodedGeometry?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("points")
        stringAdapter.toJson(writer, value_.points)
        writer.name("precision")
        doubleAdapter.toJson(writer, value_.precision)
        writer.name("length")
        intAdapter.toJson(writer, value_.length)
        writer.endObject()
    }

    /**
     * A capacity of 37 is the exact length of the result: 21 prefix characters, 15 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("EncodedGeometry")
        append(')')
    }
}
