/*
 * Converts UpdatesRequest.NotificationPreference to and from a two-key JSON object with Moshi.
 * UpdatesRequestJsonAdapter reaches it through its notification_preferences list adapter. fromJson
 * accepts the keys in any order, skips unknown ones and requires both keys to be present and
 * non-null. toJson writes region_id, then transit_notifications_enabled.
 */
package hu.torsalor.menetrend.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * moshi is not stored; it only resolves the two child adapters.
 */
class UpdatesRequest_NotificationPreferenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatesRequest.NotificationPreference>() {
    /**
     * Index 0 is region_id and 1 is transit_notifications_enabled, matching the when branches in
     * fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("region_id", "transit_notifications_enabled")
    val regionIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "regionId")

    val transitNotificationsEnabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "transitNotificationsEnabled")

    /**
     * Example: {"transit_notifications_enabled":true,"x":[1],"region_id":"r"} reads the flag,
     * skips x together with its array and returns NotificationPreference(r, true). Leaving out
     * region_id instead throws a missing-property error for regionId.
     */
    override fun fromJson(reader: JsonReader): UpdatesRequest.NotificationPreference {
        var regionId: String? = null
        var transitNotificationsEnabled: Boolean? = null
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
                    transitNotificationsEnabled = transitNotificationsEnabledAdapter.fromJson(reader)
                    if (transitNotificationsEnabled == null) {
                        throw Util.unexpectedNull(
                            "transitNotificationsEnabled",
                            "transit_notifications_enabled",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject. If both keys are absent, regionId is the one
        // reported.
        if (regionId == null) {
            throw Util.missingProperty("regionId", "region_id", reader)
        }
        if (transitNotificationsEnabled == null) {
            throw Util.missingProperty(
                "transitNotificationsEnabled",
                "transit_notifications_enabled",
                reader
            )
        }
        return UpdatesRequest.NotificationPreference(
            regionId,
            transitNotificationsEnabled
        )
    }

    /**
     * Throws on null rather than writing a JSON null. Otherwise both fields are written, region_id
     * first.
     */
    override fun toJson(writer: JsonWriter, value: UpdatesRequest.NotificationPreference?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_id")
        regionIdAdapter.toJson(writer, value.regionId)
        writer.name("transit_notifications_enabled")
        transitNotificationsEnabledAdapter.toJson(writer, value.transitNotificationsEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        // 59 is the exact result length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 37
        // for UpdatesRequest.NotificationPreference.
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter").append('(').append("UpdatesRequest.NotificationPreference")
            .append(')')
        return sb.toString()
    }
}
