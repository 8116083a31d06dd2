/*
 * Converts TransitScheduleRoute objects to and from JSON objects with the keys routeId, alertIds
 * and directions. fromJson rejects an explicit null for routeId or directions, reports either one
 * as missing if its key is absent and records whether alertIds appeared in a bit mask. If alertIds
 * is absent it calls the cached Kotlin synthetic constructor, so that alertIds takes its declared
 * default of null. toJson writes the three keys in a fixed order.
 */
package transit.impl.bplanner.model2.entities

import bu.StringDecoder

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader


import com.squareup.moshi.internal.Util

class TransitScheduleRouteJsonAdapter(moshi: Moshi) : JsonAdapter<TransitScheduleRoute>() {
    /**
     * The index of each name matches the when branches in fromJson: 0 is routeId, 1 is alertIds
     * and 2 is directions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("routeId", "alertIds", "directions")

    private val routeIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "routeId")

    /**
     * Typed as a nullable list because alertIds may be null in TransitScheduleRoute.
     */
    private val alertIdsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, String::class
                    .java
            ), emptySet(), "alertIds"
        )

    private val directionsAdapter: JsonAdapter<List<TransitRouteScheduleForDirection>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TransitRouteScheduleForDirection::class.java
            ),
            emptySet(), "directions"
        )

    @Volatile
    private var constructorRef: Constructor<TransitScheduleRoute>? = null

    override fun fromJson(reader: JsonReader): TransitScheduleRoute {
        // Only bit value 2 is used, for alertIds; routeId and directions have no bit because they
        // are required.
        var mask = -1
        var routeId: String? = null
        var alertIds: List<String>? = null
        var directions: List<TransitRouteScheduleForDirection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> routeId = this.routeIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "routeId",
                        "routeId",
                        reader
                    )
                1 -> {
                    alertIds = this.alertIdsAdapter.fromJson(reader)
                    // -3 equals ~2, so this clears only the alertIds bit.
                    mask = mask and -3
                }
                2 -> directions = this.directionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "directions",
                        "directions",
                        reader
                    )
            }
        }
        reader.endObject()
        // A set bit in mask means the parameter was absent and takes its default value.
        if (mask == -3) {
            if (routeId == null) {
                throw Util.missingProperty("routeId", "routeId", reader)
            }
            if (directions == null) {
                throw Util.missingProperty("directions", "directions", reader)
            }
            return TransitScheduleRoute(routeId, alertIds, directions)
        }
        val localConstructor: Constructor<TransitScheduleRoute> = this.constructorRef
            ?: TransitScheduleRoute::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The required-field checks repeat on this path so that a missing routeId or directions is
        // still reported by name when defaults are needed.
        if (routeId == null) {
            throw Util.missingProperty("routeId", "routeId", reader)
        }
        if (directions == null) {
            throw Util.missingProperty("directions", "directions", reader)
        }
        return localConstructor.newInstance(routeId, alertIds, directions, mask, null)
    }

    /**
     * A null value throws at once; otherwise the three keys are written in declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: TransitScheduleRoute?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("routeId")
        this.routeIdAdapter.toJson(writer, value_.routeId)
        writer.name("alertIds")
        this.alertIdsAdapter.toJson(writer, value_.alertIds)
        writer.name("directions")
        this.directionsAdapter.toJson(writer, value_.directions)
        writer.endObject()
    }

    override fun toString(): String {
        return StringDecoder.build(42, "GeneratedJsonAdapter(TransitScheduleRoute)")
    }
}
