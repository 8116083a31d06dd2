/*
 * Reads and writes TransitBookingDetails with Moshi, handing the single link property to the
 * TransitSimpleLink adapter. fromJson uses one mask bit to track whether link appeared. It builds
 * the object directly when link was seen, and through the cached Kotlin defaults constructor when
 * it was not. toJson always writes the link key.
 */
package transit.impl.bplanner.model2.entities

import bu.StringDecoder
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "DEPRECATION")
class TransitBookingDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TransitBookingDetails>() {

    /**
     * Looked up the first time an object without link is decoded, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<TransitBookingDetails>? = null

    private val options = JsonReader.Options.of(
        "link"
    )

    private val linkAdapter: JsonAdapter<TransitSimpleLink?> = moshi.adapter(
        TransitSimpleLink::class.java, emptySet(), "link"
    )

    override fun fromJson(reader: JsonReader): TransitBookingDetails {
        reader.beginObject()

        var link: TransitSimpleLink? = null
        // Bit 0 stands for link; -1 means the key has not been seen yet.
        var mask = -1

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is accepted because link is nullable, and it still counts
                    // as present.
                    link = linkAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

            }
        }

        reader.endObject()

        // -2 is -1 with bit 0 cleared, so link was read, even if its value was null.
        if (mask == -2) {
            return TransitBookingDetails(
                link = link
            )
        }

        // The link was absent: use the synthetic constructor that fills in the default
        val constructor = constructorRef ?: TransitBookingDetails::class.java.getDeclaredConstructor(
            TransitSimpleLink::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // When the key is absent, mask is still -1, so bit 0 is set and the constructor uses the
        // default for link instead of the null local.
        return constructor.newInstance(link, mask, null)
    }


    override fun toJson(writer: JsonWriter, value_: TransitBookingDetails?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(
        43, "GeneratedJsonAdapter(TransitBookingDetails)")

}
