/*
 * Reads and writes ExperimentsConfig as a JSON object of eight optional boolean flags, keyed by
 * the snake_case names in options. It is built from a Moshi instance and takes one boolean adapter
 * from it. fromJson collects each flag into a local and calls the constructor once, after the
 * object has ended. toJson writes the same eight names back in the same order. No flag is
 * required: a missing key, a JSON null and a skipped unknown key each leave that flag null.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExperimentsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExperimentsConfig>() {
    /**
     * The index of each name here is the case number in fromJson's when, so adding or reordering
     * names means renumbering those cases; for example "stop_details_banner" sits at index 4 and
     * is stored in stopDetailsBanner.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schedules_banner",
            "schedules_banner_2", "trip_details_banner", "mobility_station_details_banner",
            "stop_details_banner", "standard_size_main_banners", "standard_size_large_banners",
            "mobility_vehicle_details_banner")

    /**
     * The boxed Boolean type makes a JSON null read as null instead of failing. All the flags
     * share this one adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "schedulesBanner")

    /**
     * The capacity 39 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 17 for "ExperimentsConfig" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExperimentsConfig").append(')') }

    override fun fromJson(reader: JsonReader): ExperimentsConfig {
        var schedulesBanner: Boolean? = null
        var schedulesBanner2: Boolean? = null
        var tripDetailsBanner: Boolean? = null
        var mobilityStationDetailsBanner: Boolean? = null
        var stopDetailsBanner: Boolean? = null
        var standardSizeMainBanners: Boolean? = null
        var standardSizeLargeBanners: Boolean? = null
        var hideOnVehicleDetails: Boolean? = null
        // beginObject throws if the next token is not an object, so a top-level JSON null or array
        // fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input matches again and overwrites its local, so the last
            // value wins.
            when (reader.selectName(options)) {
                0 -> {
                    schedulesBanner = booleanAdapter.fromJson(reader)
                }
                1 -> {
                    schedulesBanner2 = booleanAdapter.fromJson(reader)
                }
                2 -> {
                    tripDetailsBanner = booleanAdapter.fromJson(reader)
                }
                3 -> {
                    mobilityStationDetailsBanner = booleanAdapter.fromJson(reader)
                }
                4 -> stopDetailsBanner = booleanAdapter.fromJson(reader)
                5 -> standardSizeMainBanners = booleanAdapter.fromJson(reader)
                6 -> standardSizeLargeBanners = booleanAdapter.fromJson(reader)
                7 -> hideOnVehicleDetails = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // unknown keys of any shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight locals are passed explicitly, so the constructor's defaults are never used;
        // the result is the same because those defaults are null too.
        return ExperimentsConfig(
                schedulesBanner = schedulesBanner,
                schedulesBanner2 = schedulesBanner2,
                tripDetailsBanner = tripDetailsBanner,
                mobilityStationDetailsBanner = mobilityStationDetailsBanner,
                stopDetailsBanner = stopDetailsBanner,
                standardSizeMainBanners = standardSizeMainBanners,
                standardSizeLargeBanners = standardSizeLargeBanners,
                hideOnVehicleDetails = hideOnVehicleDetails
                )
    }

    /**
     * Pairs are written in the same order as options, one name and value per flag.
     */
    override fun toJson(writer: JsonWriter, value_: ExperimentsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All names are written even when a flag is null. The writer's serializeNulls setting
        // decides whether those null pairs appear in the output.
        writer.beginObject()
        writer.name("schedules_banner")
        booleanAdapter.toJson(writer, value_.schedulesBanner)
        writer.name("schedules_banner_2")
        booleanAdapter.toJson(writer, value_.schedulesBanner2)
        writer.name("trip_details_banner")
        booleanAdapter.toJson(writer, value_.tripDetailsBanner)
        writer.name("mobility_station_details_banner")
        booleanAdapter.toJson(writer, value_.mobilityStationDetailsBanner)
        writer.name("stop_details_banner")
        booleanAdapter.toJson(writer, value_.stopDetailsBanner)
        writer.name("standard_size_main_banners")
        booleanAdapter.toJson(writer, value_.standardSizeMainBanners)
        writer.name("standard_size_large_banners")
        booleanAdapter.toJson(writer, value_.standardSizeLargeBanners)
        writer.name("mobility_vehicle_details_banner")
        booleanAdapter.toJson(writer, value_.hideOnVehicleDetails)
        writer.endObject()
    }
}
