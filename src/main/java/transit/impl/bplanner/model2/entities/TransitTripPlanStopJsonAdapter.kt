/*
 * Converts TransitTripPlanStop to and from JSON, passing each value to a per-type adapter obtained
 * once from the Moshi instance. Reading records in a bitmask which of the seven keys appeared: if
 * all did, it calls the primary constructor, otherwise the Kotlin defaults constructor, found by
 * reflection and cached, so absent properties keep their declared defaults. Writing emits every
 * property in declaration order.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TransitTripPlanStopJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransitTripPlanStop>() {

    /**
     * Key order fixes the indexes selectName returns in fromJson (0 is name through 6 is
     * usefulLink), so reordering means changing the when branches and mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "stopId", "lon", "lat", "arrival", "departure", "usefulLink",
    )

    /**
     * Same-typed properties share one adapter (name/stopId here, lon/lat and arrival/departure
     * below); the last argument only labels Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(), "lon",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "arrival",
    )

    private val usefulLinkAdapter: JsonAdapter<TransitSimpleLink?> = moshi.adapter(
        TransitSimpleLink::class.java, emptySet(), "usefulLink",
    )

    @Volatile
    private var constructorCache: Constructor<TransitTripPlanStop>? = null

    override fun fromJson(reader: JsonReader): TransitTripPlanStop {
        reader.beginObject()
        var name: String? = null
        var stopId: String? = null
        var lon = 0.0
        var lat = 0.0
        var arrival = 0L
        var departure = 0L
        var usefulLink: TransitSimpleLink? = null
        // Bits still set mark properties absent from the JSON, which keep their defaults.
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    stopId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Primitive properties reject an explicit JSON null by throwing instead of
                    // taking the default, unlike name, stopId and usefulLink.
                    lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lon", "lon", reader,
                    )
                    mask = mask and 4.inv()
                }
                3 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat", "lat", reader,
                    )
                    mask = mask and 8.inv()
                }
                4 -> {
                    arrival = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "arrival", "arrival", reader,
                    )
                    mask = mask and 16.inv()
                }
                5 -> {
                    departure = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "departure", "departure", reader,
                    )
                    mask = mask and 32.inv()
                }
                6 -> {
                    usefulLink = usefulLinkAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, so every key was present; JSON holding only
        // name and lat gives -1 & ~1 & ~8 = -10 and takes the reflective branch.
        return if (mask == -128) {
            TransitTripPlanStop(
                name,
                stopId,
                lon,
                lat,
                arrival,
                departure,
                usefulLink,
            )
        } else {
            val constructor = constructorCache ?: TransitTripPlanStop::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                TransitSimpleLink::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorCache = it }
            // Set bits tell this constructor to use declared defaults at those positions, so the
            // zeros and nulls passed for absent keys are ignored; null fills the marker slot.
            constructor.newInstance(
                name,
                stopId,
                lon,
                lat,
                arrival,
                departure,
                usefulLink,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TransitTripPlanStop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null ones included; whether a null actually appears is left to the
        // property adapter and the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("stopId")
        stringAdapter.toJson(writer, value_.stopId)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.lon)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("arrival")
        longAdapter.toJson(writer, value_.arrival)
        writer.name("departure")
        longAdapter.toJson(writer, value_.departure)
        writer.name("usefulLink")
        usefulLinkAdapter.toJson(writer, value_.usefulLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransitTripPlanStop)"
}
