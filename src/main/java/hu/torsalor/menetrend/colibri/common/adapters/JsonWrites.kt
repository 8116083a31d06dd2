package hu.torsalor.menetrend.colibri.common.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * The generated adapters' toJson step that writes one property's value and then the next key.
 */
object JsonWrites {
    @JvmStatic
    fun <T> writeValueAndName(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }
}
