package transit.impl.bplanner.model2.entities

import bu.d_2
import oh.c0_2
import oh.f0_2
import oh.s_2
import oh.x_2
import op.v_2
import ph.b_2

class TransitCO2DataJsonAdapter(moshi: f0_2) : s_2<TransitCO2Data>() {

    private val options = x_2.b_2.a("emitted", "saved")

    /**
     * Both fields share this one adapter.
     */
    private val doubleAdapter: s_2<Double> = moshi.b(
        Double::class.java, v_2.x, "emitted")

    override fun b(reader: x_2): TransitCO2Data {
        reader.n0()

        // Held as nullable so a missing key stays distinguishable from a value that was read.
        var emitted: Double? = null
        var saved: Double? = null

        while (reader.hasNext()) {

            when (reader.s(options)) {

                -1 -> {
                    reader.D()
                    reader.B()
                }

                0 -> {
                    emitted = doubleAdapter.b(reader)
                    // An explicit JSON null throws here; a missing key throws later, at
                    // construction.
                    if (emitted == null) {
                        throw b_2.l(
                            "emitted",
                            "emitted",
                            reader
                        )
                    }
                }

                1 -> {
                    saved = doubleAdapter.b(reader)
                    if (saved == null) {
                        throw b_2.l(
                            "saved",
                            "saved",
                            reader
                        )
                    }
                }

            }
        }

        reader.d1()

        // With no defaults there is no mask and no fallback constructor: both values must have
        // been read.
        return TransitCO2Data(
            emitted ?: throw b_2.f(
                "emitted", "emitted", reader),
            saved ?: throw b_2.f(
                "saved", "saved", reader)
        )
    }


    override fun d(writer: c0_2, value_: TransitCO2Data?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.b()
        writer.l("emitted")
        doubleAdapter.d(writer, value_.emitted)
        writer.l("saved")
        doubleAdapter.d(writer, value_.saved)
        writer.h()
    }

    /**
     * 36 is the length of the returned text.
     */
    override fun toString(): String = d_2.a(
        36, "GeneratedJsonAdapter(TransitCO2Data)")

}
