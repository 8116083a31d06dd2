/*
 * Converts TransitTripPlanContainer to and from JSON with Moshi, handing plan and error to
 * adapters obtained from the same Moshi instance. fromJson tracks in a bit mask which of the two
 * keys appeared and uses it to choose between the direct constructor and a cached reflective
 * defaults constructor.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TransitTripPlanContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransitTripPlanContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("plan", "error")
    private val planAdapter: JsonAdapter<TransitTripPlan?> =
        moshi.adapter(TransitTripPlan::class.java, emptySet(), "plan")
    private val errorAdapter: JsonAdapter<TransitTripPlanError?> =
        moshi.adapter(TransitTripPlanError::class.java, emptySet(), "error")
    @Volatile
    private var cachedConstructor: Constructor<TransitTripPlanContainer>? = null

    override fun fromJson(reader: JsonReader): TransitTripPlanContainer {
        // Bit 1 marks plan and bit 2 marks error; each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        var plan: TransitTripPlan? = null
        var error: TransitTripPlanError? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    plan = planAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 1 and 2 cleared, so both keys were present. With only plan present,
        // the mask is -2 and the else branch runs, leaving error at its default.
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return TransitTripPlanContainer(plan, error)
        } else {
            // The lookup happens once per adapter instance and is then reused; the parameter types
            // must mirror the two fields plus the mask and the marker.
            val localConstructor: Constructor<TransitTripPlanContainer> =
                this.cachedConstructor ?: TransitTripPlanContainer::class.java.getDeclaredConstructor(
                    TransitTripPlan::class.java, TransitTripPlanError::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.cachedConstructor = it }
            return localConstructor.newInstance(plan,
                error,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Both names are always written, in the order plan, then error.
     */
    override fun toJson(writer: JsonWriter, value: TransitTripPlanContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plan")
        planAdapter.toJson(writer, value.plan)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 46 is 21 for the prefix, 24 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 46) {
        append("GeneratedJsonAdapter(").append("TransitTripPlanContainer").append(')')
    }
}
