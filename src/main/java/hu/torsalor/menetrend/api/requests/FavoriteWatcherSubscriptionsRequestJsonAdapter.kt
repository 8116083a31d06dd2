/*
 * Converts FavoriteWatcherSubscriptionsRequest to and from JSON with Moshi. It uses a String
 * adapter for device_id and a List<String> adapter for route_ids. fromJson reads both keys in any
 * order, ignores unknown keys, and requires both keys to be present and non-null.
 */
package hu.torsalor.menetrend.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoriteWatcherSubscriptionsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoriteWatcherSubscriptionsRequest>() {
    /**
     * Index 0 is device_id and index 1 is route_ids. The when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "route_ids")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")
    /**
     * newParameterizedType builds the List<String> type, so Moshi returns a collection adapter
     * that reads and writes a JSON array of strings. An empty array yields an empty list rather
     * than an error.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "routeIds"
    )

    override fun toJson(
        writer: JsonWriter,
        value: FavoriteWatcherSubscriptionsRequest?
    ) {
        // A null request throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("route_ids")
        listOfStringAdapter.toJson(writer, value.routeIds)
        writer.endObject()
    }

    /**
     * If a key repeats, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): FavoriteWatcherSubscriptionsRequest {
        var deviceId: String? = null
        var routeIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                }
                1 -> {
                    routeIds = listOfStringAdapter.fromJson(reader)
                    // A JSON null in place of the array fails here, before the presence checks
                    // that run after the loop.
                    if (routeIds == null) {
                        throw Util.unexpectedNull("routeIds", "route_ids", reader)
                    }
                }
                else -> {
                    // An unknown key is skipped together with its value, because selectName does
                    // not consume a name it fails to match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks device_id fails on it first, even when route_ids is also missing.
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", reader)
        }
        if (routeIds == null) {
            throw Util.missingProperty("routeIds", "route_ids", reader)
        }
        return FavoriteWatcherSubscriptionsRequest(
            deviceId,
            routeIds
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FavoriteWatcherSubscriptionsRequest" + ")"
    }
}
