/*
 * Converts UpdatesRequest.UpdatePackage to and from a five-key JSON object with Moshi;
 * UpdatesRequestJsonAdapter uses it for each element of packages. Three child adapters cover the
 * five properties: regionIdAdapter handles region_id and path, versionAdapter handles version, and
 * enabledAdapter handles both flags. fromJson requires all five keys and rejects JSON null in any
 * of them. toJson writes them in declaration order and lets JsonWrites.writeValueAndName write the
 * enabled and tester keys.
 */
package hu.torsalor.menetrend.api.requests

import hu.torsalor.menetrend.colibri.common.adapters.JsonWrites
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * moshi is not stored; it only resolves the three child adapters.
 */
class UpdatesRequest_UpdatePackageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatesRequest.UpdatePackage>() {
    /**
     * Indices 0 to 4 are region_id, path, version, enabled and tester. The when branches in
     * fromJson depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("region_id",
        "path", "version", "enabled", "tester")

    /**
     * Also reads and writes path.
     */
    val regionIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "regionId")

    val versionAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "version")

    /**
     * Also reads and writes tester, so both flags share one primitive boolean adapter.
     */
    val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    /**
     * Example: {"region_id":"r","path":"p","version":3,"enabled":true,"tester":false} yields
     * UpdatePackage(r, p, 3, true, false). If version appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): UpdatesRequest.UpdatePackage {
        var regionId: String? = null
        var path: String? = null
        var version: Int? = null
        var enabled: Boolean? = null
        var tester: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    regionId = regionIdAdapter.fromJson(reader)
                    if (regionId == null) {
                        throw Util.unexpectedNull("regionId", "region_id", reader)
                    }
                }
                1 -> {
                    // path is read with regionIdAdapter, so the same String handling applies as
                    // for region_id.
                    path = regionIdAdapter.fromJson(reader)
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader)
                    }
                }
                2 -> {
                    version = versionAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                3 -> {
                    enabled = enabledAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                4 -> {
                    tester = enabledAdapter.fromJson(reader)
                    if (tester == null) {
                        throw Util.unexpectedNull("tester", "tester", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checks follow declaration order, so an object missing both version and tester reports
        // version.
        if (regionId == null) {
            throw Util.missingProperty("regionId", "region_id", reader)
        }
        if (path == null) {
            throw Util.missingProperty("path", "path", reader)
        }
        if (version == null) {
            throw Util.missingProperty("version", "version", reader)
        }
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", reader)
        }
        if (tester == null) {
            throw Util.missingProperty("tester", "tester", reader)
        }
        return UpdatesRequest.UpdatePackage(
            regionId,
            path,
            version,
            enabled,
            tester
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatesRequest.UpdatePackage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_id")
        regionIdAdapter.toJson(writer, value_.regionId)
        writer.name("path")
        regionIdAdapter.toJson(writer, value_.path)
        writer.name("version")
        // Writes the value, then the name of the following property
        JsonWrites.writeValueAndName(value_.version, versionAdapter, writer, "enabled")
        // This value follows the enabled key written by the previous call. The call then writes
        // the tester key, whose value the next line supplies.
        JsonWrites.writeValueAndName(value_.enabled, enabledAdapter, writer, "tester")
        enabledAdapter.toJson(writer, value_.tester)
        writer.endObject()
    }

    override fun toString(): String {
        // 50 is the exact result length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 28
        // for UpdatesRequest.UpdatePackage.
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter").append('(').append("UpdatesRequest.UpdatePackage").append(')')
        return sb.toString()
    }
}
