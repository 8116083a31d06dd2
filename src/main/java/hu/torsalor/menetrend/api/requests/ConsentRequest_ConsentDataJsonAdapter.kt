/*
 * Converts ConsentRequest.ConsentData to and from JSON with Moshi. toJson writes the four keys in
 * a fixed order. fromJson reads them in any order, skips unknown keys, and then requires the three
 * Long fields. The personalisation state is optional: if its key is absent it stays null, and no
 * missing-property error is raised.
 */
package hu.torsalor.menetrend.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentRequest_ConsentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsentRequest.ConsentData>() {
    /**
     * The index of each key here must match the when branches in fromJson. The three Long fields
     * are indexes 0 to 2, and the state is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tos_accepted_date",
        "ads_accepted_date",
        "ads_personalisation_date",
        "ads_personalisation_state"
    )
    /**
     * All three Long fields share this adapter, which is requested for the primitive long type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "tosAcceptedDate")
    /**
     * The type argument is declared as String?, which lets both toJson and fromJson carry a null
     * state through this adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adsPersonalisationState")

    override fun toJson(
        writer: JsonWriter,
        value: ConsentRequest.ConsentData?
    ) {
        // A null ConsentData throws instead of writing JSON null. Only the inner state field may
        // be written as null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tos_accepted_date")
        longAdapter.toJson(writer, value.tosAcceptedDate)
        writer.name("ads_accepted_date")
        longAdapter.toJson(writer, value.adsAcceptedDate)
        writer.name("ads_personalisation_date")
        longAdapter.toJson(writer, value.adsPersonalisationDate)
        writer.name("ads_personalisation_state")
        stringAdapter.toJson(writer, value.adsPersonalisationState)
        writer.endObject()
    }

    /**
     * The locals start as null, so fromJson can tell a key that was never seen from one that was
     * set.
     */
    override fun fromJson(reader: JsonReader): ConsentRequest.ConsentData {
        var tosAcceptedDate: Long? = null
        var adsAcceptedDate: Long? = null
        var adsPersonalisationDate: Long? = null
        var adsPersonalisationState: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tosAcceptedDate = longAdapter.fromJson(reader)
                    if (tosAcceptedDate == null) {
                        throw Util.unexpectedNull("tosAcceptedDate", "tos_accepted_date", reader)
                    }
                }
                1 -> {
                    adsAcceptedDate = longAdapter.fromJson(reader)
                    if (adsAcceptedDate == null) {
                        throw Util.unexpectedNull("adsAcceptedDate", "ads_accepted_date", reader)
                    }
                }
                2 -> {
                    adsPersonalisationDate = longAdapter.fromJson(reader)
                    if (adsPersonalisationDate == null) {
                        throw Util.unexpectedNull("adsPersonalisationDate", "ads_personalisation_date", reader)
                    }
                }
                // The personalisation state is nullable, so no null check here
                3 -> adsPersonalisationState = stringAdapter.fromJson(reader)
                else -> {
                    // selectName leaves an unmatched name in the reader, so both the name and its
                    // value must be skipped before the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three Long fields are checked here. An object such as
        // {"tos_accepted_date":1,"ads_accepted_date":2,"ads_personalisation_date":3} still
        // succeeds, with a null state.
        if (tosAcceptedDate == null) {
            throw Util.missingProperty("tosAcceptedDate", "tos_accepted_date", reader)
        }
        if (adsAcceptedDate == null) {
            throw Util.missingProperty("adsAcceptedDate", "ads_accepted_date", reader)
        }
        if (adsPersonalisationDate == null) {
            throw Util.missingProperty("adsPersonalisationDate", "ads_personalisation_date", reader)
        }
        // The state is passed as read, which may be null.
        return ConsentRequest.ConsentData(
            tosAcceptedDate,
            adsAcceptedDate,
            adsPersonalisationDate,
            adsPersonalisationState
        )
    }

    /**
     * Names the adapter and its nested target type for debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ConsentRequest.ConsentData" + ")"
    }
}
