/*
 * Converts MobilityStation to and from JSON by hand, one key at a time, using Moshi's streaming
 * reader and writer. fromJson collects each key into a nullable local variable. It then builds the
 * station only after the whole object is read, so that required keys that are missing can be
 * reported. toJson writes all fifteen keys in a fixed order. Several fields share a few typed
 * adapters obtained from the Moshi instance passed to the constructor.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MobilityStationJsonAdapter(moshi: Moshi) : JsonAdapter<MobilityStation>() {

    /**
     * The order of these names fixes the index that selectName returns. 0 is "id" and 14 is
     * "last_reported". Each branch in fromJson relies on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            NAME_ID,
            NAME_TYPE,
            NAME_BRAND,
            NAME_NAME,
            NAME_CODE,
            NAME_LAT,
            NAME_LON,
            NAME_CUSTOM_TYPE,
            NAME_CAPACITY,
            NAME_VIRTUAL,
            NAME_RENTAL_URIS,
            NAME_STATUS,
            NAME_VEHICLES_AVAILABLE,
            NAME_SPACES_AVAILABLE, NAME_LAST_REPORTED)

    /**
     * Shared by id, type, brand and name. A JSON null read through it leads fromJson to throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), NAME_ID)

    /**
     * Shared by code, custom_type and status, which all accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), NAME_CODE)

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            setOf(), NAME_LATITUDE)

    /**
     * Boxed Integer type, so a JSON null can come back as null. Shared by capacity,
     * vehicles_available, spaces_available and last_reported.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(), NAME_CAPACITY)

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            setOf(), NAME_VIRTUAL)

    private val rentalUrisAdapter: JsonAdapter<MobilityStation.RentalUris?> = moshi.adapter(
            MobilityStation.RentalUris::class.java, setOf(), "rentalUris")

    /**
     * 37 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 15 for
     * "MobilityStation" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MobilityStation").append(')')
    }

    /**
     * Every local starts as null, so "key never seen" can be told apart from a value once the
     * object ends. If a key repeats, its last value wins, because each branch simply overwrites.
     */
    override fun fromJson(reader: JsonReader): MobilityStation {
        var id: String? = null
        var type: String? = null
        var brand: String? = null
        var name: String? = null
        var code: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var customType: String? = null
        var capacity: Int? = null
        var virtual: Boolean? = null
        var rentalUris: MobilityStation.RentalUris? = null
        var status: String? = null
        var vehiclesAvailable: Int? = null
        var spacesAvailable: Int? = null
        var lastReported: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key throws unexpectedNull at once. A
                    // key that is wholly absent throws missingProperty only after endObject.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(NAME_ID, NAME_ID,
                            reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(NAME_TYPE,
                            NAME_TYPE, reader)
                }
                2 -> {
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(NAME_BRAND,
                            NAME_BRAND, reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(NAME_NAME,
                            NAME_NAME, reader)
                }
                4 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // The error names the Kotlin property "latitude" alongside the JSON key "lat";
                    // longitude below follows the same pattern.
                    latitude = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(NAME_LATITUDE, NAME_LAT, reader)
                }
                6 -> {
                    longitude = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(NAME_LONGITUDE, NAME_LON, reader)
                }
                7 -> {
                    customType = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    capacity = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    virtual = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(NAME_VIRTUAL, NAME_VIRTUAL, reader)
                }
                10 -> {
                    rentalUris = rentalUrisAdapter.fromJson(reader)
                }
                11 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    vehiclesAvailable = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    spacesAvailable = nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                    lastReported = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys in the
                    // input do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with id, type, brand, name, lat and lon but no "virtual" key throws
        // missingProperty for virtual. Leaving out the optional keys, such as code or capacity,
        // just leaves those fields null.
        return MobilityStation(
                id = id ?: throw Util.missingProperty(NAME_ID, NAME_ID, reader),
                type = type ?: throw Util.missingProperty(NAME_TYPE, NAME_TYPE, reader),
                brand = brand ?: throw Util.missingProperty(NAME_BRAND, NAME_BRAND, reader),
                name = name ?: throw Util.missingProperty(NAME_NAME, NAME_NAME, reader),
                code = code,
                latitude = latitude
                        ?: throw Util.missingProperty(NAME_LATITUDE, NAME_LAT, reader),
                longitude = longitude
                        ?: throw Util.missingProperty(NAME_LONGITUDE, NAME_LON, reader),
                customType = customType,
                capacity = capacity,
                virtual = virtual
                        ?: throw Util.missingProperty(NAME_VIRTUAL, NAME_VIRTUAL, reader),
                rentalUris = rentalUris,
                status = status,
                vehiclesAvailable = vehiclesAvailable,
                spacesAvailable = spacesAvailable,
                lastReported = lastReported
        )
    }

    /**
     * A null station is rejected. The optional fields are still passed through even when null;
     * whether a null value keeps its key in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: MobilityStation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(NAME_ID)
        stringAdapter.toJson(writer, value_.id)
        writer.name(NAME_TYPE)
        stringAdapter.toJson(writer, value_.type)
        writer.name(NAME_BRAND)
        stringAdapter.toJson(writer, value_.brand)
        writer.name(NAME_NAME)
        stringAdapter.toJson(writer, value_.name)
        writer.name(NAME_CODE)
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name(NAME_LAT)
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name(NAME_LON)
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name(NAME_CUSTOM_TYPE)
        nullableStringAdapter.toJson(writer, value_.customType)
        writer.name(NAME_CAPACITY)
        nullableIntAdapter.toJson(writer, value_.capacity)
        writer.name(NAME_VIRTUAL)
        booleanAdapter.toJson(writer, value_.virtual)
        writer.name(NAME_RENTAL_URIS)
        rentalUrisAdapter.toJson(writer, value_.rentalUris)
        writer.name(NAME_STATUS)
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name(NAME_VEHICLES_AVAILABLE)
        nullableIntAdapter.toJson(writer, value_.vehiclesAvailable)
        writer.name(NAME_SPACES_AVAILABLE)
        nullableIntAdapter.toJson(writer, value_.spacesAvailable)
        writer.name(NAME_LAST_REPORTED)
        nullableIntAdapter.toJson(writer, value_.lastReported)
        writer.endObject()
    }

    /**
     * NAME_LATITUDE and NAME_LONGITUDE are Kotlin property names used only in error messages.
     * NAME_LAT and NAME_LON are the actual JSON keys.
     */
    private companion object {
        private const val NAME_ID = "id"
        private const val NAME_TYPE = "type"
        private const val NAME_BRAND = "brand"
        private const val NAME_NAME = "name"
        private const val NAME_CODE = "code"
        private const val NAME_LAT = "lat"
        private const val NAME_LATITUDE = "latitude"
        private const val NAME_LON = "lon"
        private const val NAME_LONGITUDE = "longitude"
        private const val NAME_CUSTOM_TYPE = "custom_type"
        private const val NAME_CAPACITY = "capacity"
        private const val NAME_VIRTUAL = "virtual"
        private const val NAME_RENTAL_URIS = "rental_uris"
        private const val NAME_STATUS = "status"
        private const val NAME_VEHICLES_AVAILABLE = "vehicles_available"
        private const val NAME_SPACES_AVAILABLE = "spaces_available"
        private const val NAME_LAST_REPORTED = "last_reported"
    }

}
