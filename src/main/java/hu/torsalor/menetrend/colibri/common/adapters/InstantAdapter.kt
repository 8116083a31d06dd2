package hu.torsalor.menetrend.colibri.common.adapters

import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant

class InstantAdapter {
    /**
     * Parsing and formatting use the same formatter, DateTimeFormatter.ISO_INSTANT, so both directions share
     * one text form.
     */
    @FromJson
    fun fromJson(value: String): Instant {
        return DateTimeFormatter.ISO_INSTANT.parse(value, Instant::from)
    }

    @ToJson
    fun toJson(value: Instant): String {
        return DateTimeFormatter.ISO_INSTANT.format(value)
    }
}
