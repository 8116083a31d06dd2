/*
 * Reads a FavoriteWatcherSubscriptionsResponse from any JSON object, discarding every field, and
 * writes it back as an empty object.
 */
package hu.torsalor.menetrend.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteWatcherSubscriptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoriteWatcherSubscriptionsResponse>() {

    /**
     * An empty option set makes selectName return -1 for every name, so the loop only skips keys
     * and values until the object ends.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteWatcherSubscriptionsResponse)"

    override fun fromJson(reader: JsonReader): FavoriteWatcherSubscriptionsResponse {
        // Any non-object token, a JSON null included, makes beginObject throw, so such input never
        // yields an instance.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteWatcherSubscriptionsResponse()
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteWatcherSubscriptionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
