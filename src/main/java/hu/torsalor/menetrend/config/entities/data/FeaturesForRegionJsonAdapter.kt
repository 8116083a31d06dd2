/*
 * Reads and writes the JSON object for FeaturesForRegion, mapping seven snake_case boolean keys to
 * its constructor parameters. fromJson walks the object once, storing each known key's value and
 * clearing a matching bit in a mask. If all seven keys were seen it calls the plain constructor;
 * otherwise it calls a cached reflective constructor that lets the class supply defaults for the
 * missing ones. toJson always writes all seven keys in one fixed order.
 */
package hu.torsalor.menetrend.config.entities.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturesForRegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturesForRegion>() {
    /**
     * Order matters: selectName returns the index of the matched key here, and fromJson's branches
     * 0 to 6 and mask bits 1, 2, 4 up to 0x40 rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "has_day_info",
            "has_wheelchair_data",
            "has_realtime_data",
            "has_bike_rental_data",
            "has_regional_data",
            "has_vehicles",
            "has_favorite_watcher"
            )

    /**
     * One primitive-boolean adapter is shared by all seven fields; a JSON null comes back from it
     * as null, which fromJson rejects.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasDayInfo")
    /**
     * Looked up on the first partial object and reused after that; if two threads race, both fetch
     * the same constructor, so either write is fine.
     */
    @Volatile
    private var cachedConstructor: Constructor<FeaturesForRegion>? = null

    override fun fromJson(reader: JsonReader): FeaturesForRegion {
        // These start at false rather than null so the !! calls on the all-present path cannot
        // fail; on the partial path, values for absent keys are ignored because their mask bits
        // stay set.
        var hasDayInfo: Boolean? = false
        var hasWheelchairData: Boolean? = false
        var hasRealtimeData: Boolean? = false
        var hasBikeRentalData: Boolean? = false
        var hasRegionalData: Boolean? = false
        var hasVehicles: Boolean? = false
        var hasFavoriteWatcher: Boolean? = false
        // Bit n stays set while key n is absent. Starting from -1 (all bits set), seeing every key
        // clears bits 0..6 and leaves -128; seeing only has_day_info leaves -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                val fromJsonValue = this.booleanAdapter.fromJson(reader)
                // An explicit JSON null is an error, not a request for the default: unexpectedNull
                // builds an exception naming both the property and the JSON key.
                if (fromJsonValue == null) {
                    throw Util.unexpectedNull("hasDayInfo", "has_day_info", reader)
                } else {
                    hasDayInfo = fromJsonValue
                }
                mask = mask and 1.inv()
            }

            1 -> {
                val fromJsonValue = this.booleanAdapter.fromJson(reader)
                if (fromJsonValue == null) {
                    throw Util.unexpectedNull("hasWheelchairData", "has_wheelchair_data", reader)
                } else {
                    hasWheelchairData = fromJsonValue
                }
                mask = mask and 2.inv()
            }

            2 -> {
                val fromJsonValue = this.booleanAdapter.fromJson(reader)
                if (fromJsonValue == null) {
                    throw Util.unexpectedNull("hasRealtimeData", "has_realtime_data", reader)
                } else {
                    hasRealtimeData = fromJsonValue
                }
                mask = mask and 4.inv()
            }

            3 -> {
                val fromJsonValue = this.booleanAdapter.fromJson(reader)
                if (fromJsonValue == null) {
                    throw Util.unexpectedNull("hasBikeRentalData", "has_bike_rental_data", reader)
                } else {
                    hasBikeRentalData = fromJsonValue
                }
                mask = mask and 8.inv()
            }

            4 -> {
                val fromJsonValue = this.booleanAdapter.fromJson(reader)
                if (fromJsonValue == null) {
                    throw Util.unexpectedNull("hasRegionalData", "has_regional_data", reader)
                } else {
                    hasRegionalData = fromJsonValue
                }
                mask = mask and 0x10.inv()
            }

            5 -> {
                val fromJsonValue = this.booleanAdapter.fromJson(reader)
                if (fromJsonValue == null) {
                    throw Util.unexpectedNull("hasVehicles", "has_vehicles", reader)
                } else {
                    hasVehicles = fromJsonValue
                }
                mask = mask and 0x20.inv()
            }

            6 -> {
                val fromJsonValue = this.booleanAdapter.fromJson(reader)
                if (fromJsonValue == null) {
                    throw Util.unexpectedNull("hasFavoriteWatcher", "has_favorite_watcher", reader)
                } else {
                    hasFavoriteWatcher = fromJsonValue
                }
                mask = mask and 0x40.inv()
            }

            -1 -> {
                // Unknown keys are dropped with their values, so payloads with extra fields still
                // parse.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // All seven properties were present, so the primary constructor can be used directly.
    if (mask == -128) {
        return FeaturesForRegion(hasDayInfo!!, hasWheelchairData!!, hasRealtimeData!!, hasBikeRentalData!!, hasRegionalData!!, hasVehicles!!, hasFavoriteWatcher!!)
    } else {
        val cached: Constructor<FeaturesForRegion>? = this.cachedConstructor
        val localConstructor: Constructor<FeaturesForRegion>
        if (cached == null) {
            // Asks for the constructor that takes the seven booleans plus an int mask and a
            // marker, the shape Kotlin uses for calls with default arguments: a set bit tells it
            // to use that parameter's declared default.
            localConstructor = FeaturesForRegion::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.cachedConstructor = localConstructor
        } else {
            localConstructor = cached
        }

        // The mask is passed as is; only bits 0..6 name parameters, so -2 keeps has_day_info from
        // the JSON and uses defaults for the other six. The trailing null fills the marker slot.
        val result: Any = localConstructor.newInstance(hasDayInfo, hasWheelchairData, hasRealtimeData, hasBikeRentalData, hasRegionalData, hasVehicles, hasFavoriteWatcher, mask, null)
        return result as FeaturesForRegion
    }
}

override fun toJson(writer: JsonWriter, details: FeaturesForRegion?) {
    // Null input fails at once; callers that need null written must wrap the adapter with
    // nullSafe().
    val details = details ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Every key is written, even when it holds the default, so output always contains all seven
    // fields in the same order as options.
    writer.beginObject()
    writer.name("has_day_info")
    this.booleanAdapter.toJson(writer, details.hasDayInfo)
    writer.name("has_wheelchair_data")
    this.booleanAdapter.toJson(writer, details.hasWheelchairData)
    writer.name("has_realtime_data")
    this.booleanAdapter.toJson(writer, details.hasRealtimeData)
    writer.name("has_bike_rental_data")
    this.booleanAdapter.toJson(writer, details.hasBikeRentalData)
    writer.name("has_regional_data")
    this.booleanAdapter.toJson(writer, details.hasRegionalData)
    writer.name("has_vehicles")
    this.booleanAdapter.toJson(writer, details.hasVehicles)
    writer.name("has_favorite_watcher")
    this.booleanAdapter.toJson(writer, details.hasFavoriteWatcher)
    writer.endObject()
}

override fun toString(): String {
    return "GeneratedJsonAdapter(FeaturesForRegion)"
}
}
