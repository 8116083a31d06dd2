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
 * Reads and writes TransitScheduleRoute. routeId and directions are required and must not be null.
 * alertIds is optional and may be null.
 */
class TransitScheduleRouteJsonAdapter(moshi: f0_2) : s_2<TransitScheduleRoute>() {
    private val options: x_2.b_2 = x_2.b_2.a("routeId", "alertIds", "directions")

    private val routeIdAdapter: s_2<String> = moshi.b(String::class.java, v_2.x, "routeId")

    private val alertIdsAdapter: s_2<List<String>?> =
        moshi.b(
            j0_2.d(
                List::class.java, String::class
                    .java
            ), v_2.x, "alertIds"
        )

    private val directionsAdapter: s_2<List<TransitRouteScheduleForDirection>> =
        moshi.b(
            j0_2.d(
                List::class.java,
                TransitRouteScheduleForDirection::class.java
            ),
            v_2.x, "directions"
        )

    @Volatile
    private var constructorRef: Constructor<TransitScheduleRoute>? = null

    override fun b(reader: x_2): TransitScheduleRoute {
        // Only alertIds has a default, so only bit 1 is used. -3 equals ~2, the value left after
        // reading the alertIds key clears that bit.
        var mask = -1
        var routeId: String? = null
        var alertIds: List<String>? = null
        var directions: List<TransitRouteScheduleForDirection>? = null
        reader.n0()
        while (reader.hasNext()) {
            when (reader.s(this.options)) {
                -1 -> {
                    reader.D()
                    reader.B()
                }
                // A null routeId or directions value throws as soon as it is read. A missing key
                // throws only after the object closes.
                0 -> routeId = this.routeIdAdapter.b(reader)
                    ?: throw b_2.l(
                        "routeId",
                        "routeId",
                        reader
                    )
                1 -> {
                    alertIds = this.alertIdsAdapter.b(reader)
                    mask = mask and -3
                }
                2 -> directions = this.directionsAdapter.b(reader)
                    ?: throw b_2.l(
                        "directions",
                        "directions",
                        reader
                    )
            }
        }
        reader.d1()
        // A set bit in mask means the parameter was absent and takes its default value.
        if (mask == -3) {
            if (routeId == null) {
                throw b_2.f("routeId", "routeId", reader)
            }
            if (directions == null) {
                throw b_2.f("directions", "directions", reader)
            }
            return TransitScheduleRoute(routeId, alertIds, directions)
        }
        // Reached only when alertIds was absent. The cached constructor takes mask, so alertIds
        // gets its declared default.
        val localConstructor: Constructor<TransitScheduleRoute> = this.constructorRef
            ?: TransitScheduleRoute::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                List::class.java, Int::class.javaPrimitiveType, b_2.c
            ).also { this.constructorRef = it }
        // The same required-field checks as the fast path, so a missing key fails the same way on
        // both paths.
        if (routeId == null) {
            throw b_2.f("routeId", "routeId", reader)
        }
        if (directions == null) {
            throw b_2.f("directions", "directions", reader)
        }
        return localConstructor.newInstance(routeId, alertIds, directions, mask, null)
    }

    /**
     * A null value throws. All three keys are always written, in this order.
     */
    override fun d(writer: c0_2, value_: TransitScheduleRoute?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.b()
        writer.l("routeId")
        this.routeIdAdapter.d(writer, value_.routeId)
        writer.l("alertIds")
        this.alertIdsAdapter.d(writer, value_.alertIds)
        writer.l("directions")
        this.directionsAdapter.d(writer, value_.directions)
        writer.h()
    }

    override fun toString(): String {
        return d_2.a(42, "GeneratedJsonAdapter(TransitScheduleRoute)")
    }
}
