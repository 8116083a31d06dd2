/*
 * Converts TransitSchedule objects to and from JSON objects with six keys, delegating lists and
 * booking details to nested Moshi adapters created once per instance. fromJson skips unknown keys,
 * requires a non-null schedules value and records in a bit mask which of the five optional keys
 * appeared. When all five appeared it calls the normal constructor. Otherwise it passes the mask
 * to the cached Kotlin synthetic constructor, which applies the declared defaults for the absent
 * ones. toJson always writes all six keys in the same order.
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

class TransitScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<TransitSchedule>() {
    /**
     * The index of each name here is the branch number used in fromJson, from 0 for alertIds to 5
     * for incompleteFeeds.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("alertIds", "schedules", "legendServices", "bookingDetails", "expiredFeeds", "incompleteFeeds")

    private val alertIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "alertIds"
    )

    private val schedulesAdapter: JsonAdapter<List<TransitScheduleRoute>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TransitScheduleRoute::class.java
        ), emptySet(), "schedules"
    )

    private val legendServicesAdapter: JsonAdapter<List<TransitService>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TransitService::class.java
        ), emptySet(), "legendServices"
    )

    private val bookingDetailsAdapter: JsonAdapter<TransitBookingDetails> =
        moshi.adapter(TransitBookingDetails::class.java, emptySet(), "bookingDetails")

    /**
     * Also used for incompleteFeeds, which has the same List<TransitFeedInfo> type.
     */
    private val expiredFeedsAdapter: JsonAdapter<List<TransitFeedInfo>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TransitFeedInfo::class.java
        ), emptySet(), "expiredFeeds")

    @Volatile
    private var constructorRef: Constructor<TransitSchedule>? = null

    override fun fromJson(reader: JsonReader): TransitSchedule {
        // Bit values are 1 for alertIds, 4 for legendServices, 8 for bookingDetails, 16 for
        // expiredFeeds and 32 for incompleteFeeds; bit 2 would be schedules, which is never
        // cleared because that key is required.
        var mask: Int = -1
        var alertIds: List<String>? = null
        var schedules: List<TransitScheduleRoute>? = null
        var legendServices: List<TransitService>? = null
        var bookingDetails: TransitBookingDetails? = null
        var expiredFeeds: List<TransitFeedInfo>? = null
        var incompleteFeeds: List<TransitFeedInfo>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    alertIds = this.alertIdsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    schedules = this.schedulesAdapter.fromJson(reader)
                    // schedules is required: an explicit JSON null fails here, while an absent key
                    // fails after endObject with missingProperty.
                    if (schedules == null) {
                        throw Util.unexpectedNull("schedules", "schedules", reader)
                    }
                }

                2 -> {
                    legendServices = this.legendServicesAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    bookingDetails = this.bookingDetailsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    expiredFeeds = this.expiredFeedsAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    incompleteFeeds = this.expiredFeedsAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }

        reader.endObject()
        // A set bit in mask means the parameter was absent and takes its default value.
        if (mask == -62) {
            if (schedules == null) {
                throw Util.missingProperty("schedules", "schedules", reader)
            }

            return TransitSchedule(
                alertIds,
                schedules,
                legendServices,
                bookingDetails,
                expiredFeeds,
                incompleteFeeds
            )
        }

        // The synthetic constructor takes the six values, then the mask as a primitive int, then
        // the marker type; it is looked up once and kept in constructorRef.
        val localConstructor: Constructor<TransitSchedule> = this.constructorRef
            ?: TransitSchedule::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, List::class.java,
                TransitBookingDetails::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // This check repeats on the reflective path so that a missing schedules key is reported
        // with its name instead of reaching the constructor.
        if (schedules == null) {
            throw Util.missingProperty("schedules", "schedules", reader)
        }

        // The trailing null fills the marker parameter, and each set bit in mask makes the
        // constructor use the declared default for that position.
        return localConstructor.newInstance(
            alertIds,
            schedules,
            legendServices,
            bookingDetails,
            expiredFeeds,
            incompleteFeeds,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransitSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null field values are passed to the nested adapters rather than skipped here, so the
            // key order never varies.
            writer.beginObject()
            writer.name("alertIds")
            this.alertIdsAdapter.toJson(writer, value_.alertIds)
            writer.name("schedules")
            this.schedulesAdapter.toJson(writer, value_.schedules)
            writer.name("legendServices")
            this.legendServicesAdapter.toJson(writer, value_.legendServices)
            writer.name("bookingDetails")
            this.bookingDetailsAdapter.toJson(writer, value_.bookingDetails)
            writer.name("expiredFeeds")
            val feedsAdapter: JsonAdapter<List<TransitFeedInfo>> = this.expiredFeedsAdapter
            val expiredFeeds: List<TransitFeedInfo>? = value_.expiredFeeds
            feedsAdapter.toJson(writer, expiredFeeds)
            writer.name("incompleteFeeds")
            feedsAdapter.toJson(writer, value_.incompleteFeeds)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringDecoder.build(37, "GeneratedJsonAdapter(TransitSchedule)")
    }
}
