/*
 * Converts TransitScheduleGroup objects to and from JSON objects with the keys groupId, headsign
 * and description. fromJson reads the keys in any order, skips unknown ones and records in a bit
 * mask which optional keys appeared. When both optional keys appeared it calls the normal
 * constructor. Otherwise it calls the Kotlin synthetic default constructor, found by reflection
 * once and then cached, so that absent parameters take their declared defaults. toJson writes the
 * three keys in a fixed order.
 */
package transit.impl.bplanner.model2.entities

import bu.StringDecoder

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader


import com.squareup.moshi.internal.Util

class TransitScheduleGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TransitScheduleGroup>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is groupId, 1 is headsign
     * and 2 is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "headsign", "description")

    private val groupIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    private val headsignAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "headsign")

    /**
     * Set on the first fromJson call that needs defaults; volatile so other threads see the cached
     * constructor, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TransitScheduleGroup>? = null

    override fun fromJson(reader: JsonReader): TransitScheduleGroup {
        var groupId: String? = null
        var headsign: String? = null
        var description: String? = null
        // Starts with every bit set; bit value 2 stands for headsign and 4 for description, and
        // groupId has no bit because it is required.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for groupId fails here at once, while headsign and
                // description accept null.
                0 -> groupId = this.groupIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                1 -> {
                    headsign = this.headsignAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = this.headsignAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // A set bit in mask means the parameter was absent and takes its default value.
        if (mask == -7) {
            if (groupId == null) {
                throw Util.missingProperty("groupId", "groupId", reader)
            }
            return TransitScheduleGroup(groupId, headsign, description)
        }

        val localConstructor: Constructor<TransitScheduleGroup> = this.constructorRef
            ?: TransitScheduleGroup::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        if (groupId == null) {
            throw Util.missingProperty("groupId", "groupId", reader)
        }

        return localConstructor.newInstance(groupId, headsign, description, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TransitScheduleGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("groupId")
            this.groupIdAdapter.toJson(writer, value_.groupId)
            writer.name("headsign")
            val stringAdapter: JsonAdapter<String> = this.headsignAdapter
            val headsign: String? = value_.headsign
            stringAdapter.toJson(writer, headsign)
            writer.name("description")
            stringAdapter.toJson(writer, value_.description)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringDecoder.build(42, "GeneratedJsonAdapter(TransitScheduleGroup)")
    }
}
