/*
 * Converts MobilityStation.RentalUris to and from JSON. fromJson uses a bit mask to record whether
 * "android" was present. If it was absent, the object is built through Kotlin's defaults
 * constructor, found by reflection and cached after the first lookup. toJson always writes the
 * single "android" key.
 */
package hu.torsalor.menetrend.colibri.clover.model

import hu.torsalor.menetrend.colibri.clover.model.MobilityStation.RentalUris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MobilityStation_RentalUrisJsonAdapter(moshi: Moshi) : JsonAdapter<RentalUris>() {

    private val options: JsonReader.Options = JsonReader.Options.of(NAME_ANDROID)

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), NAME_ANDROID)

    @Volatile
    private var constructorRef : Constructor<RentalUris>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MobilityStation.RentalUris").append(')')
    }

    override fun fromJson(reader: JsonReader): RentalUris {
        var android: String? = null
        // bit 0 cleared once "android" was read; otherwise the defaults constructor fills it in
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    android = stringAdapter.fromJson(reader)
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"android":null} clears bit 0, so the primary constructor is called with null.
        // With {}, mask0 stays -1, so the defaults constructor applies the declared default, which
        // is also null.
        return if (mask0 == 0xfffffffe.toInt()) RentalUris(
                android = android
        ) else {
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?: RentalUris::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructorRef.newInstance(
                    android,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RentalUris?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(NAME_ANDROID)
        stringAdapter.toJson(writer, value_.android)
        writer.endObject()
    }

    private companion object {
        private const val NAME_ANDROID = "android"
    }

}
