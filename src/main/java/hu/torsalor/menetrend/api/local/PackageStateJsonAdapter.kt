/*
 * Converts PackageState to and from a JSON object with Moshi. fromJson reads keys in any order
 * into nullable locals, skips unknown keys, and records in a bit mask which defaulted parameters
 * appeared. It then calls either the plain constructor or the cached Kotlin synthetic defaults
 * constructor, found by reflection. toJson writes every property in a fixed order.
 */
package hu.torsalor.menetrend.api.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageStateJsonAdapter(moshi: Moshi) : JsonAdapter<PackageState>() {
    /**
     * The branches in fromJson follow these indexes: selectName returns 0 for region_id through 5
     * for installed_version, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("region_id", "path", "enabled", "last_query", "last_update", "installed_version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "regionId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "lastQuery")

    private val nullablePackageVersionAdapter: JsonAdapter<PackageState.PackageVersion?> = moshi.adapter(PackageState.PackageVersion::class.java, emptySet(), "installedVersion")

    @Volatile
    private var constructorRef: Constructor<PackageState>? = null

    override fun fromJson(reader: JsonReader): PackageState {
        var REGION_HU: String? = null
        var path: String? = null
        var enabled: Boolean? = null
        var lastQuery: Long? = null
        var lastUpdate: Long? = null
        var installedVersion: PackageState.PackageVersion? = null
        // All bits start set. Bit 0 tracks region_id and bit 5 tracks installed_version, the two
        // parameters with defaults, and a set bit tells the synthetic constructor to use that
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    REGION_HU = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("regionId", "region_id", reader)

                    // An explicit JSON null throws above and does not fall back to the default
                    // region.
                    mask0 = mask0 and 1.inv()
                }
                1 -> path = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("path", "path", reader)
                2 -> enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                3 -> lastQuery = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastQuery", "last_query", reader)
                4 -> lastUpdate = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastUpdate", "last_update", reader)
                5 -> {
                    // Unlike region_id, an explicit null is accepted here and still clears bit 5,
                    // so the stored version is null.
                    installedVersion = nullablePackageVersionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -34 is -1 with bits 0 and 5 cleared (-1 - 1 - 32), meaning both defaulted keys were
        // present. With region_id missing, mask0 is -1 and 0x20.inv() = -33, so the reflective
        // branch runs and the current region is used.
        return if (mask0 == -34) {
            // All parameters with defaults are set, invoke the constructor directly
            if (path == null) throw Util.missingProperty("path", "path", reader)
            if (enabled == null) throw Util.missingProperty("enabled", "enabled", reader)
            if (lastQuery == null) throw Util.missingProperty("lastQuery", "last_query", reader)
            if (lastUpdate == null) throw Util.missingProperty("lastUpdate", "last_update", reader)
            @Suppress("UNCHECKED_CAST")

            PackageState(REGION_HU as String, path, enabled, lastQuery, lastUpdate, installedVersion)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PackageState> = this.constructorRef
                    ?: PackageState::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, PackageState.PackageVersion::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Both branches check the required keys, so a missing path, enabled, last_query or
            // last_update throws even when defaults apply.
            if (path == null) throw Util.missingProperty("path", "path", reader)
            if (enabled == null) throw Util.missingProperty("enabled", "enabled", reader)
            if (lastQuery == null) throw Util.missingProperty("lastQuery", "last_query", reader)
            if (lastUpdate == null) throw Util.missingProperty("lastUpdate", "last_update", reader)
            // The mask fills the trailing int parameter and the final null fills the
            // DefaultConstructorMarker one. A null REGION_HU is replaced by the default when bit 0
            // is set.
            localConstructor.newInstance(REGION_HU, path, enabled, lastQuery, lastUpdate, installedVersion, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PackageState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_id")
        stringAdapter.toJson(writer, value.regionId)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("last_query")
        longAdapter.toJson(writer, value.lastQuery)
        writer.name("last_update")
        longAdapter.toJson(writer, value.lastUpdate)
        writer.name("installed_version")
        nullablePackageVersionAdapter.toJson(writer, value.installedVersion)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(PackageState)") }
}
