package transit.impl.bplanner.model2.entities

import bu.d_2

import java.lang.reflect.Constructor

import oh.c0_2
import oh.f0_2
import oh.j0_2
import oh.s_2
import oh.x_2

import op.v_2

import ph.b_2

/**
 * Reads and writes TransitSchedule. schedules is the only required key and must not be null. The
 * other five keys are optional.
 */
class TransitScheduleJsonAdapter(moshi: f0_2) : s_2<TransitSchedule>() {
    private val options: x_2.b_2 =
        x_2.b_2.a("alertIds", "schedules", "legendServices", "bookingDetails", "expiredFeeds", "incompleteFeeds")

    private val alertIdsAdapter: s_2<List<String>> = moshi.b(
        j0_2.d(
            List::class.java,
            String::class.java
        ), v_2.x, "alertIds"
    )

    private val schedulesAdapter: s_2<List<TransitScheduleRoute>> = moshi.b(
        j0_2.d(
            List::class.java,
            TransitScheduleRoute::class.java
        ), v_2.x, "schedules"
    )

    private val legendServicesAdapter: s_2<List<TransitService>> = moshi.b(
        j0_2.d(
            List::class.java,
            TransitService::class.java
        ), v_2.x, "legendServices"
    )

    private val bookingDetailsAdapter: s_2<TransitBookingDetails> =
        moshi.b(TransitBookingDetails::class.java, v_2.x, "bookingDetails")

    private val expiredFeedsAdapter: s_2<List<TransitFeedInfo>> = moshi.b(
        j0_2.d(
            List::class.java,
            TransitFeedInfo::class.java
        ), v_2.x, "expiredFeeds")

    @Volatile
    private var constructorRef: Constructor<TransitSchedule>? = null

    override fun b(reader: x_2): TransitSchedule {
        // Each optional key clears its own bit: alertIds 1, legendServices 4, bookingDetails 8,
        // expiredFeeds 16, incompleteFeeds 32. Bit value 2 belongs to schedules and is never
        // cleared, because schedules has no default.
        var mask: Int = -1
        var alertIds: List<String>? = null
        var schedules: List<TransitScheduleRoute>? = null
        var legendServices: List<TransitService>? = null
        var bookingDetails: TransitBookingDetails? = null
        var expiredFeeds: List<TransitFeedInfo>? = null
        var incompleteFeeds: List<TransitFeedInfo>? = null
        reader.n0()

        while (reader.hasNext()) {
            when (reader.s(this.options)) {
                -1 -> {
                    reader.D()
                    reader.B()
                }

                0 -> {
                    alertIds = this.alertIdsAdapter.b(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    schedules = this.schedulesAdapter.b(reader)
                    // An explicit null for schedules throws at once, without waiting for the
                    // object to end.
                    if (schedules == null) {
                        throw b_2.l("schedules", "schedules", reader)
                    }
                }

                2 -> {
                    legendServices = this.legendServicesAdapter.b(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    bookingDetails = this.bookingDetailsAdapter.b(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    expiredFeeds = this.expiredFeedsAdapter.b(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    // incompleteFeeds shares the List<TransitFeedInfo> adapter built for
                    // expiredFeeds.
                    incompleteFeeds = this.expiredFeedsAdapter.b(reader)
                    mask = mask and 32.inv()
                }
            }
        }

        reader.d1()
        // A set bit in mask means the parameter was absent and takes its default value.
        if (mask == -62) {
            if (schedules == null) {
                throw b_2.f("schedules", "schedules", reader)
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

        // Cached after the first lookup. A race between threads only repeats the reflective
        // lookup.
        val localConstructor: Constructor<TransitSchedule> = this.constructorRef
            ?: TransitSchedule::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, List::class.java,
                TransitBookingDetails::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, b_2.c
            ).also { this.constructorRef = it }

        // The same check as on the fast path, so a missing schedules key throws on both paths.
        if (schedules == null) {
            throw b_2.f("schedules", "schedules", reader)
        }

        // Bits still set in mask mark the optional keys that were absent from the JSON.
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

    /**
     * Writes all six keys in a fixed order. A null value throws instead of being written as JSON
     * null.
     */
    override fun d(writer: c0_2, value_: TransitSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.l("alertIds")
            this.alertIdsAdapter.d(writer, value_.alertIds)
            writer.l("schedules")
            this.schedulesAdapter.d(writer, value_.schedules)
            writer.l("legendServices")
            this.legendServicesAdapter.d(writer, value_.legendServices)
            writer.l("bookingDetails")
            this.bookingDetailsAdapter.d(writer, value_.bookingDetails)
            writer.l("expiredFeeds")
            val feedsAdapter: s_2<List<TransitFeedInfo>> = this.expiredFeedsAdapter
            val expiredFeeds: List<TransitFeedInfo>? = value_.expiredFeeds
            feedsAdapter.d(writer, expiredFeeds)
            writer.l("incompleteFeeds")
            feedsAdapter.d(writer, value_.incompleteFeeds)
            writer.h()
        }
    }

    override fun toString(): String {
        return d_2.a(37, "GeneratedJsonAdapter(TransitSchedule)")
    }
}
