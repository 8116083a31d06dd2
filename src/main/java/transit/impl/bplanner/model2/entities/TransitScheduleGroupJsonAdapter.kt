package transit.impl.bplanner.model2.entities

import bu.d_2

import java.lang.reflect.Constructor

import oh.c0_2
import oh.f0_2
import oh.s_2
import oh.x_2

import op.v_2

import ph.b_2

/**
 * Reads and writes TransitScheduleGroup as a JSON object with keys groupId, headsign and
 * description. groupId is required and must not be null.
 */
class TransitScheduleGroupJsonAdapter(moshi: f0_2) : s_2<TransitScheduleGroup>() {
    private val options: x_2.b_2 = x_2.b_2.a("groupId", "headsign", "description")

    private val groupIdAdapter: s_2<String> = moshi.b(String::class.java, v_2.x, "groupId")

    private val headsignAdapter: s_2<String> = moshi.b(String::class.java, v_2.x, "headsign")

    @Volatile
    private var constructorRef: Constructor<TransitScheduleGroup>? = null

    override fun b(reader: x_2): TransitScheduleGroup {
        var groupId: String? = null
        var headsign: String? = null
        var description: String? = null
        // Starts with every bit set. Reading headsign clears bit 1 (value 2) and reading
        // description clears bit 2 (value 4), even when the value read is null.
        var mask: Int = -1
        reader.n0()
        while (reader.hasNext()) {
            when (reader.s(this.options)) {
                -1 -> {
                    reader.D()
                    reader.B()
                }
                // A groupId key holding null throws here. A missing groupId key throws only after
                // the object is closed.
                0 -> groupId = this.groupIdAdapter.b(reader)
                    ?: throw b_2.l("groupId", "groupId", reader)
                1 -> {
                    headsign = this.headsignAdapter.b(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // description reuses the String adapter built for headsign.
                    description = this.headsignAdapter.b(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.d1()
        // A set bit in mask means the parameter was absent and takes its default value.
        if (mask == -7) {
            if (groupId == null) {
                throw b_2.f("groupId", "groupId", reader)
            }
            return TransitScheduleGroup(groupId, headsign, description)
        }

        // Looked up once and cached. Two threads may both run the lookup, which only repeats the
        // reflection.
        val localConstructor: Constructor<TransitScheduleGroup> = this.constructorRef
            ?: TransitScheduleGroup::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, b_2.c
            ).also { this.constructorRef = it }

        if (groupId == null) {
            throw b_2.f("groupId", "groupId", reader)
        }

        // Bits still set in mask tell the constructor which of headsign and description take their
        // defaults.
        return localConstructor.newInstance(groupId, headsign, description, mask, null)
    }

    /**
     * A null value throws here. Call through nullSafe() to write nullable values.
     */
    override fun d(writer: c0_2, value_: TransitScheduleGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.l("groupId")
            this.groupIdAdapter.d(writer, value_.groupId)
            writer.l("headsign")
            val stringAdapter: s_2<String> = this.headsignAdapter
            val headsign: String? = value_.headsign
            stringAdapter.d(writer, headsign)
            writer.l("description")
            stringAdapter.d(writer, value_.description)
            writer.h()
        }
    }

    override fun toString(): String {
        return d_2.a(42, "GeneratedJsonAdapter(TransitScheduleGroup)")
    }
}
