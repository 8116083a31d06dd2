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

@Suppress("NullableBooleanElvis", "DEPRECATION")
class TransitArrivalsAndDeparturesJsonAdapter(moshi: f0_2) : s_2<TransitArrivalsAndDepartures>() {

    /**
     * Cached the first time the defaults constructor is needed; two threads racing here only
     * repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TransitArrivalsAndDepartures>? = null

    /**
     * Option order fixes the index that reader.s returns, which the when branches and mask bits
     * follow.
     */
    private val options = x_2.b_2.a(
        "stopId", "alertIds", "stopTimes", "usefulLinks", "expiredFeeds", "incompleteFeeds"
    )

    private val stopIdAdapter: s_2<String?> = moshi.b(String::class.java, v_2.x, "stopId")

    private val alertIdsAdapter: s_2<List<String>?> = moshi.b(
        j0_2.d(List::class.java, String::class.java), v_2.x, "alertIds"
    )

    private val stopTimesAdapter: s_2<List<TransitArrivalDepartureStopTime>> = moshi.b(
        j0_2.d(List::class.java, TransitArrivalDepartureStopTime::class.java), v_2.x, "stopTimes"
    )

    private val usefulLinksAdapter: s_2<List<TransitSimpleLink>?> = moshi.b(
        j0_2.d(List::class.java, TransitSimpleLink::class.java), v_2.x, "usefulLinks"
    )

    /**
     * Shared by expiredFeeds and incompleteFeeds, which have the same element type.
     */
    private val feedInfoListAdapter: s_2<List<TransitFeedInfo>?> = moshi.b(
        j0_2.d(List::class.java, TransitFeedInfo::class.java), v_2.x, "expiredFeeds"
    )


    override fun b(reader: x_2): TransitArrivalsAndDepartures {
        reader.n0()

        // Each bit marks a property that was absent and takes its default value
        var mask = -1
        var stopId: String? = null
        var alertIds: List<String>? = null
        var stopTimes: List<TransitArrivalDepartureStopTime>? = null
        var usefulLinks: List<TransitSimpleLink>? = null
        var expiredFeeds: List<TransitFeedInfo>? = null
        var incompleteFeeds: List<TransitFeedInfo>? = null

        while (reader.hasNext()) {

            // -1 marks a name not in options; it and its value are passed over instead of failing
            // the read.
            when (reader.s(options)) {

                -1 -> {
                    reader.D()
                    reader.B()
                }

                0 -> {
                    stopId = stopIdAdapter.b(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    alertIds = alertIdsAdapter.b(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    stopTimes = stopTimesAdapter.b(reader)
                    // An explicit JSON null for stopTimes throws; only a missing key falls back to
                    // the default.
                    if (stopTimes == null) {
                        throw b_2.l("stopTimes", "stopTimes", reader)
                    }
                    mask = mask and 4.inv()
                }

                3 -> {
                    usefulLinks = usefulLinksAdapter.b(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    expiredFeeds = feedInfoListAdapter.b(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    incompleteFeeds = feedInfoListAdapter.b(reader)
                    mask = mask and 0x20.inv()
                }

            }
        }

        reader.d1()

        // All six bits cleared gives -1 and not 0x3F = -64, so every property was read and the
        // plain constructor applies.
        if (mask == -64) {
            // The cast holds because reaching here means stopTimes was read and checked non-null.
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
            List::class.java, Int::class.javaPrimitiveType, b_2.c
        ).also { constructorRef = it }
        // Bits still set in mask tell the constructor which parameters take their defaults, so bit
        // order must match parameter order; the trailing null fills the marker parameter.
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

    override fun d(writer: c0_2, value_: TransitArrivalsAndDepartures?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Every property name is written, in the same order as options.
        writer.b()
        writer.l("stopId")
        stopIdAdapter.d(writer, value_.stopId)
        writer.l("alertIds")
        alertIdsAdapter.d(writer, value_.alertIds)
        writer.l("stopTimes")
        stopTimesAdapter.d(writer, value_.stopTimes)
        writer.l("usefulLinks")
        usefulLinksAdapter.d(writer, value_.usefulLinks)
        writer.l("expiredFeeds")
        feedInfoListAdapter.d(writer, value_.expiredFeeds)
        writer.l("incompleteFeeds")
        feedInfoListAdapter.d(writer, value_.incompleteFeeds)
        writer.h()
    }

    /**
     * 50 is the length of the returned text.
     */
    override fun toString(): String = d_2.a(
        50, "GeneratedJsonAdapter(TransitArrivalsAndDepartures)")

}
