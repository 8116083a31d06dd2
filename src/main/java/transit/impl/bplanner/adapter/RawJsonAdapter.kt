/*
 * Moshi adapter for @RawJson strings: reading takes the next JSON value's source text verbatim as
 * a String, and writing passes the string on as a plain String.
 */
package transit.impl.bplanner.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

object RawJsonAdapter {
    @FromJson
    @RawJson
    fun fromJson(reader: JsonReader): String {
        return reader.nextSource().readUtf8()
    }

    @ToJson
    fun toJson(@RawJson value: String): String {
        return value
    }
}
