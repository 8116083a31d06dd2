/*
 * Converts FavoriteWatcherRoutesResponse to and from JSON. fromJson collects routes through a list
 * adapter built for RouteInfo and insists on a non-null value, telling an explicit null apart from
 * a missing key; toJson writes the routes field.
 */
package hu.torsalor.menetrend.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.api.entities.RouteInfo

class FavoriteWatcherRoutesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoriteWatcherRoutesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("routes")

    private val routesAdapter: JsonAdapter<List<RouteInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RouteInfo::class.java),
        emptySet(), "routes")

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteWatcherRoutesResponse)"

    override fun fromJson(reader: JsonReader): FavoriteWatcherRoutesResponse {
        var routes: List<RouteInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    routes = routesAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, while an empty array is
                    // accepted; a repeated key keeps the last list.
                    if (routes == null) {
                        throw Util.unexpectedNull("routes", "routes", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so name and value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with routes still null means the key never appeared, which missingProperty
        // reports.
        return FavoriteWatcherRoutesResponse(
            routes = routes ?: throw Util.missingProperty("routes", "routes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteWatcherRoutesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routes")
        routesAdapter.toJson(writer, value_.routes)
        writer.endObject()
    }
}
