/*
 * Converts TransitArrivalsAndDepartures to and from JSON, using one child adapter per property
 * type. fromJson matches each key against options, decodes its value with the matching adapter and
 * clears that property's bit in a mask; unknown keys are skipped. When every property was present,
 * it calls the primary constructor directly. Otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef, so absent properties take their declared
 * defaults. toJson writes all six properties back in declaration order.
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

@Suppress("NullableBooleanElvis", "DEPRECATION")
class TransitArrivalsAndDeparturesJsonAdapter(moshi: Moshi) : JsonAdapter<TransitArrivalsAndDepartures>() {

    @Volatile
    private var constructorRef: Constructor<TransitArrivalsAndDepartures>? = null

    /**
     * The index order here drives the when branches in fromJson: selectName returns 0 for stopId
     * up to 5 for incompleteFeeds, or -1 for any other key.
     */
    private val options = JsonReader.Options.of(
        "stopId", "alertIds", "stopTimes", "usefulLinks", "expiredFeeds", "incompleteFeeds"
    )

    private val stopIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "stopId")

    private val alertIdsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "alertIds"
    )

    private val stopTimesAdapter: JsonAdapter<List<TransitArrivalDepartureStopTime>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TransitArrivalDepartureStopTime::class.java), emptySet(), "stopTimes"
    )

    private val usefulLinksAdapter: JsonAdapter<List<TransitSimpleLink>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TransitSimpleLink::class.java), emptySet(), "usefulLinks"
    )

    /**
     * Shared by expiredFeeds and incompleteFeeds, since both properties are List<TransitFeedInfo>.
     */
    private val feedInfoListAdapter: JsonAdapter<List<TransitFeedInfo>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TransitFeedInfo::class.java), emptySet(), "expiredFeeds"
    )


    override fun fromJson(reader: JsonReader): TransitArrivalsAndDepartures {
        reader.beginObject()

        // Each bit marks a property that was absent and takes its default value
        var mask = -1
        // Locals start as null so that an absent key leaves nothing behind; whether a property was
        // seen is tracked by mask, not by these values.
        var stopId: String? = null
        var alertIds: List<String>? = null
        // Stays null when the key is absent; bit 2 is then still set, so the defaults constructor
        // ignores this null and uses emptyList().
        var stopTimes: List<TransitArrivalDepartureStopTime>? = null
        var usefulLinks: List<TransitSimpleLink>? = null
        var expiredFeeds: List<TransitFeedInfo>? = null
        var incompleteFeeds: List<TransitFeedInfo>? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                -1 -> {
                    // Consuming both the name and the value lets extra fields in the JSON pass
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    stopId = stopIdAdapter.fromJson(reader)
                    // Clearing bit n records that constructor parameter n was supplied; for
                    // example, after reading only stopId, mask goes from -1 to -2.
                    mask = mask and 1.inv()
                }

                1 -> {
                    alertIds = alertIdsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    stopTimes = stopTimesAdapter.fromJson(reader)
                    // An explicit JSON null is rejected because the property is non-nullable; only
                    // an absent key falls back to emptyList().
                    if (stopTimes == null) {
                        throw Util.unexpectedNull("stopTimes", "stopTimes", reader)
                    }
                    mask = mask and 4.inv()
                }

                3 -> {
                    usefulLinks = usefulLinksAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    expiredFeeds = feedInfoListAdapter.fromJson(reader)
                    // 0x10 and 0x20 are bits 4 and 5, matching the fifth and sixth constructor
                    // parameters.
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    incompleteFeeds = feedInfoListAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

            }
        }

        reader.endObject()

        // -64 is -1 with the low six bits cleared, meaning every property appeared; if only
        // stopTimes is missing, bit 2 stays set and mask is -60.
        if (mask == -64) {
            // The cast holds because bit 2 is cleared only after the null check on stopTimes.
            return TransitArrivalsAndDepartures(
                stopId,
                alertIds,
                stopTimes as List<TransitArrivalDepartureStopTime>,
                usefulLinks,
                expiredFeeds,
                incompleteFeeds
            )
        }

        // Some properties were absent: use the synthetic constructor that fills in defaults
        val constructor = constructorRef ?: TransitArrivalsAndDepartures::class.java.getDeclaredConstructor(
            String::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The defaults constructor takes the six values, the mask and a null marker; for each set
        // bit it discards the value passed in and uses the declared default.
        return constructor.newInstance(
            stopId,
            alertIds,
            stopTimes,
            usefulLinks,
            expiredFeeds,
            incompleteFeeds,
            mask,
            null
        )

    }

    /**
     * Writes all six names in declaration order, handing each value, null or not, to its child
     * adapter; a null root value is refused, so callers that need one must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TransitArrivalsAndDepartures?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("stopId")
        stopIdAdapter.toJson(writer, value_.stopId)
        writer.name("alertIds")
        alertIdsAdapter.toJson(writer, value_.alertIds)
        writer.name("stopTimes")
        stopTimesAdapter.toJson(writer, value_.stopTimes)
        writer.name("usefulLinks")
        usefulLinksAdapter.toJson(writer, value_.usefulLinks)
        writer.name("expiredFeeds")
        feedInfoListAdapter.toJson(writer, value_.expiredFeeds)
        writer.name("incompleteFeeds")
        feedInfoListAdapter.toJson(writer, value_.incompleteFeeds)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(
        50, "GeneratedJsonAdapter(TransitArrivalsAndDepartures)")

}
