/*
 * Reads and writes Telemetry as a flat JSON object of nine dotted keys through Moshi. One String
 * adapter and one primitive int adapter are obtained at construction and shared by both
 * directions. fromJson gathers each field into a nullable local as names arrive in any order. It
 * builds Telemetry only after the object closes, so every key must be present and non-null. toJson
 * writes the same nine keys in a fixed order.
 */
package hu.torsalor.menetrend.colibri.heimdall.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class TelemetryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Telemetry>() {
    private val options =
        JsonReader.Options.of(
            "device.codename",
            "device.model",
            "device.manufacturer",
            "os.version",
            "os.geocoder.status",
            "app.version.name",
            "app.version.code",
            "app.id",
            "request.source",
        )
    /**
     * This one String adapter serves all seven string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceCodeName")
    /**
     * javaPrimitiveType gives the primitive int class, so this adapter reads plain JSON integers
     * and also serves appVersionCode. A fractional number such as 33.5 is rejected by it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "osVersion")

    override fun fromJson(reader: JsonReader): Telemetry {
        // Every local starts null, so any key that never appears can be detected after the loop.
        var deviceCodeName: String? = null
        var deviceModel: String? = null
        var deviceManufacturer: String? = null
        var osVersion: Int? = null
        var osGeocoderStatus: String? = null
        var appVersionName: String? = null
        var appVersionCode: Int? = null
        var appId: String? = null
        var requestSource: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit JSON null immediately, and the error names both
                // the Kotlin property and the JSON key. A repeated key overwrites the earlier
                // value.
                0 ->
                    deviceCodeName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("deviceCodeName", "device.codename", reader)

                1 ->
                    deviceModel =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("deviceModel", "device.model", reader)

                2 ->
                    deviceManufacturer =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("deviceManufacturer", "device.manufacturer", reader)

                // Only os.version and app.version.code go through intAdapter, so a string such as
                // "33" here fails instead of being parsed.
                3 -> osVersion = intAdapter.fromJson(reader) ?: throw unexpectedNull("osVersion", "os.version", reader)
                4 ->
                    osGeocoderStatus =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("osGeocoderStatus", "os.geocoder.status", reader)

                5 ->
                    appVersionName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("appVersionName", "app.version.name", reader)

                6 ->
                    appVersionCode =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("appVersionCode", "app.version.code", reader)

                7 -> appId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appId", "app.id", reader)
                8 ->
                    requestSource =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("requestSource", "request.source", reader)

                -1 -> {
                    // Skipping both the unknown name and its value keeps the reader aligned, so
                    // unrecognised members are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before construction. missingProperty reports the first
        // absent key in parameter order, so a payload lacking both os.version and app.id fails on
        // os.version.
        reader.endObject()
        return Telemetry(
            deviceCodeName = deviceCodeName ?: throw missingProperty("deviceCodeName", "device.codename", reader),
            deviceModel = deviceModel ?: throw missingProperty("deviceModel", "device.model", reader),
            deviceManufacturer =
                deviceManufacturer
                    ?: throw missingProperty("deviceManufacturer", "device.manufacturer", reader),
            osVersion = osVersion ?: throw missingProperty("osVersion", "os.version", reader),
            osGeocoderStatus =
                osGeocoderStatus
                    ?: throw missingProperty("osGeocoderStatus", "os.geocoder.status", reader),
            appVersionName =
                appVersionName
                    ?: throw missingProperty("appVersionName", "app.version.name", reader),
            appVersionCode =
                appVersionCode
                    ?: throw missingProperty("appVersionCode", "app.version.code", reader),
            appId = appId ?: throw missingProperty("appId", "app.id", reader),
            requestSource =
                requestSource
                    ?: throw missingProperty("requestSource", "request.source", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Telemetry?,
    ) {
        // A null Telemetry throws here rather than writing JSON null. Callers needing null output
        // must wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in declaration order whatever order they were read in, and both ints
        // come out as JSON numbers, so a round trip keeps all nine values but not the input's key
        // order.
        writer.beginObject()
        writer.name("device.codename")
        stringAdapter.toJson(writer, value.deviceCodeName)

        writer.name("device.model")
        stringAdapter.toJson(writer, value.deviceModel)

        writer.name("device.manufacturer")
        stringAdapter.toJson(writer, value.deviceManufacturer)

        writer.name("os.version")
        intAdapter.toJson(writer, value.osVersion)

        writer.name("os.geocoder.status")
        stringAdapter.toJson(writer, value.osGeocoderStatus)

        writer.name("app.version.name")
        stringAdapter.toJson(writer, value.appVersionName)

        writer.name("app.version.code")
        intAdapter.toJson(writer, value.appVersionCode)

        writer.name("app.id")
        stringAdapter.toJson(writer, value.appId)

        writer.name("request.source")
        stringAdapter.toJson(writer, value.requestSource)
        writer.endObject()
    }

    /**
     * This text only identifies the adapter in debugging output and plays no part in reading or
     * writing.
     */
    override fun toString() = "GeneratedJsonAdapter(Telemetry)"
}
