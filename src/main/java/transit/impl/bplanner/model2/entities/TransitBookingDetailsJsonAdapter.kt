package transit.impl.bplanner.model2.entities

import bu.d_2
import java.lang.reflect.Constructor
import oh.c0_2
import oh.f0_2
import oh.s_2
import oh.x_2
import op.v_2
import ph.b_2

@Suppress("NullableBooleanElvis", "DEPRECATION")
class TransitBookingDetailsJsonAdapter(moshi: f0_2) : s_2<TransitBookingDetails>() {

    @Volatile
    private var constructorRef: Constructor<TransitBookingDetails>? = null

    /**
     * "link" is index 0, which owns mask bit 1.
     */
    private val options = x_2.b_2.a(
        "link"
    )

    private val linkAdapter: s_2<TransitSimpleLink?> = moshi.b(
        TransitSimpleLink::class.java, v_2.x, "link"
    )

    override fun b(reader: x_2): TransitBookingDetails {
        reader.n0()

        var link: TransitSimpleLink? = null
        var mask = -1

        while (reader.hasNext()) {

            when (reader.s(options)) {

                -1 -> {
                    reader.D()
                    reader.B()
                }

                0 -> {
                    link = linkAdapter.b(reader)
                    mask = mask and 1.inv()
                }

            }
        }

        reader.d1()

        // -2 is -1 with bit 0 cleared: link was present, even if its value was null.
        if (mask == -2) {
            return TransitBookingDetails(
                link = link
            )
        }

        // The link was absent: use the synthetic constructor that fills in the default
        val constructor = constructorRef ?: TransitBookingDetails::class.java.getDeclaredConstructor(
            TransitSimpleLink::class.java, Int::class.javaPrimitiveType, b_2.c
        ).also { constructorRef = it }
        // Here mask is still -1, so the constructor applies link's default; the trailing null
        // fills the marker parameter.
        return constructor.newInstance(link, mask, null)
    }


    override fun d(writer: c0_2, value_: TransitBookingDetails?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.b()
        writer.l("link")
        linkAdapter.d(writer, value_.link)
        writer.h()
    }

    /**
     * 43 is the length of the returned text.
     */
    override fun toString(): String = d_2.a(
        43, "GeneratedJsonAdapter(TransitBookingDetails)")

}
