/*
 * Reads and writes VehicleListItem JSON with Moshi streaming calls. fromJson matches each key
 * against options, decodes the value with the delegate adapter for its type, and records in a
 * bitmask which optional keys it saw. When every optional key arrives, it calls the primary
 * constructor. Otherwise it calls the Kotlin defaults constructor, which it finds by reflection
 * and caches in constructorRef. The required feed_id and license_plate fail on an explicit null
 * while reading, and on absence once the object ends.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.model.LicensePlate
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import java.time.Instant
import java.lang.reflect.Constructor

class VehicleListItemJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleListItem>() {

    /**
     * The key order sets the indexes that selectName returns and that the branches and mask bits
     * in fromJson rely on, so reordering these names means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "feed_id",
            "license_plate",
            "model_name",
            "is_online",
            "last_known_lat",
            "last_known_lon",
            "last_seen",
            "decoration_label"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "feedId")
    private val licensePlateAdapter: JsonAdapter<LicensePlate> =
        moshi.adapter<LicensePlate>(LicensePlate::class.java, emptySet(), "licensePlate")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "modelName")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isOnline")
    /**
     * Shared by last_known_lat and last_known_lon, which both decode to the same boxed Double
     * type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "lastKnownLat")
    private val nullableTimestampAdapter: JsonAdapter<Instant?> =
        moshi.adapter<Instant?>(Instant::class.java, emptySet(), "lastSeen")
    private val nullableLocalizedTextAdapter: JsonAdapter<LocalizedString?> =
        moshi.adapter<LocalizedString?>(
            LocalizedString::class.java,
            emptySet(),
            "decorationLabel",
        )

    /**
     * Looked up on the first read that needs defaults and then reused. Volatile makes the stored
     * reference visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleListItem>? = null

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(VehicleListItem)") }
    }

    override fun fromJson(reader: JsonReader): VehicleListItem {
        reader.beginObject()
        var feedId: String? = null
        var plate: LicensePlate? = null
        var modelName: String? = null
        var isOnline = false
        // All bits start set, and each optional key clears its own bit when seen: model_name
        // clears bit 2 (and -5), is_online bit 3, last_known_lat bit 4, last_known_lon bit 5,
        // last_seen bit 6 and decoration_label bit 7. Bits 0 and 1 stand for the required
        // properties and are never cleared.
        var mask = -1
        var lastKnownLat: Double? = null
        var lastKnownLon: Double? = null
        var lastSeen: Instant? = null
        var decorationLabel: LocalizedString? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so extra keys
                    // in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    feedId = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here; a key that is absent
                    // fails later with missingProperty.
                    if (feedId == null) {
                        throw Util.unexpectedNull(
                            "feedId",
                            "feed_id",
                            reader
                        )
                    }
                }

                1 -> {
                    plate = licensePlateAdapter.fromJson(reader)
                    if (plate == null) {
                        throw Util.unexpectedNull(
                            "licensePlate",
                            "license_plate",
                            reader
                        )
                    }
                }

                2 -> {
                    modelName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a null value, so an explicit null is kept as
                    // read rather than replaced by the default.
                    mask = mask and -5
                }

                3 -> {
                    // isOnline is a non-null Boolean, so a JSON null is rejected instead of
                    // becoming false; only an absent key gets the default.
                    isOnline = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isOnline",
                            "is_online",
                            reader
                        )
                    mask = mask and -9
                }

                4 -> {
                    lastKnownLat = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    lastKnownLon = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    lastSeen = nullableTimestampAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    decorationLabel = nullableLocalizedTextAdapter.fromJson(reader)
                    mask = mask and -129
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so no defaults are needed.
        if (mask == -253) {
            // -253 is -1 with bits 2 through 7 (together 252) cleared, a state reached only when
            // all six optional keys were read, in any order.
            return VehicleListItem(
                feedId ?: throw Util.missingProperty("feedId", "feed_id", reader),
                plate ?: throw Util.missingProperty(
                    "licensePlate",
                    "license_plate",
                    reader
                ),
                modelName,
                isOnline,
                lastKnownLat,
                lastKnownLon,
                lastSeen,
                decorationLabel
            )
        }

        // The synthetic defaults constructor fills in the properties whose bits are still set in the mask.
        val localConstructor: Constructor<VehicleListItem> = this.constructorRef
            ?: VehicleListItem::class.java.getDeclaredConstructor(
                String::class.java,
                LicensePlate::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Instant::class.java,
                LocalizedString::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask pick which arguments are replaced by defaults. For example, with
        // only is_online absent the mask is -1 minus 244, that is -245. Bit 3 stays set, so
        // isOnline becomes false whatever local value is passed. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            feedId ?: throw Util.missingProperty("feedId", "feed_id", reader),
            plate ?: throw Util.missingProperty("licensePlate", "license_plate", reader),
            modelName,
            isOnline,
            lastKnownLat,
            lastKnownLon,
            lastSeen,
            decorationLabel,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleListItem?
    ) {
        // Only a non-null item can be written; a nullSafe wrapper deals with null before this
        // adapter is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in options order, and the writer's serializeNulls setting decides
        // whether null-valued keys appear.
        writer.beginObject()
        writer.name("feed_id")
        this.stringAdapter.toJson(writer, value.feedId)
        writer.name("license_plate")
        licensePlateAdapter.toJson(writer, value.licensePlate)
        writer.name("model_name")
        nullableStringAdapter.toJson(writer, value.modelName)
        writer.name("is_online")
        booleanAdapter.toJson(writer, value.isOnline)
        writer.name("last_known_lat")
        nullableDoubleAdapter.toJson(writer, value.lastKnownLat)
        writer.name("last_known_lon")
        nullableDoubleAdapter.toJson(writer, value.lastKnownLon)
        writer.name("last_seen")
        nullableTimestampAdapter.toJson(writer, value.lastSeen)
        writer.name("decoration_label")
        nullableLocalizedTextAdapter.toJson(writer, value.decorationLabel)
        writer.endObject()
    }
}
