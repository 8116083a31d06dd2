/*
 * Reads and writes BPlannerApiConig.Limits as a JSON object with the single key
 * arrivals_and_departures. fromJson records in a bit mask whether that key was seen and uses the
 * primary constructor when it was. Otherwise it uses a reflected default-argument constructor,
 * cached in constructorRef, that supplies the default ArrivalsAndDepartures.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("MemberVisibilityCanBePrivate", "FunctionName")
class BPlannerApiConig_LimitsJsonAdapter(moshi: Moshi) : JsonAdapter<BPlannerApiConig.Limits>() {
    val options: JsonReader.Options = JsonReader.Options.of("arrivals_and_departures")

    val arrivalsAndDeparturesAdapter: JsonAdapter<BPlannerApiConig.Limits.ArrivalsAndDepartures> =
            moshi.adapter(BPlannerApiConig.Limits.ArrivalsAndDepartures::class.java, emptySet(),
                "arrivalsAndDepartures")

    /**
     * Filled on first use. Concurrent first calls may each look it up and store the same
     * constructor.
     */
    @Volatile
    var constructorRef: Constructor<BPlannerApiConig.Limits>? = null

    override fun toJson(writer: JsonWriter, value_: BPlannerApiConig.Limits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrivals_and_departures")
        arrivalsAndDeparturesAdapter.toJson(writer, value_.arrivalsAndDepartures)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BPlannerApiConig.Limits? {
        var arrivalsAndDepartures: BPlannerApiConig.Limits.ArrivalsAndDepartures? = null
        // Bit 0 is cleared when arrivals_and_departures is read, so -1 means the key was absent
        // and -2 means it was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; only a
                    // missing key gets the default.
                    arrivalsAndDepartures = arrivalsAndDeparturesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("arrivalsAndDepartures",
                                    "arrivals_and_departures", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            // Non-null here because bit 0 is cleared only after a non-null read.
            arrivalsAndDepartures!!
            BPlannerApiConig.Limits(
                    arrivalsAndDepartures = arrivalsAndDepartures
            )
        } else {
            var localConstructor: Constructor<BPlannerApiConig.Limits>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor =
                        BPlannerApiConig.Limits::class.java.getDeclaredConstructor(
                                BPlannerApiConig.Limits.ArrivalsAndDepartures::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // With mask -1 the constructor ignores the null argument and builds Limits with
            // ArrivalsAndDepartures(), that is maxLimit 200 and maxMinutes 1440.
            localConstructor.newInstance(arrivalsAndDepartures, mask, null)
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BPlannerApiConig.Limits)"
    }
}
