package hu.torsalor.menetrend.colibri.common.adapters

import ax.DateTimeFormatter
import oh.FromJson
import oh.ToJson
import yw.Instant

class InstantAdapter {
    /**
     * Parsing and formatting use the same formatter, DateTimeFormatter.h, so both directions share
     * one text form.
     */
    @FromJson
    fun fromJson(value: String): Instant {
        return DateTimeFormatter.h.parse(value, Instant.FROM)
    }

    @ToJson
    fun toJson(value: Instant): String {
        return DateTimeFormatter.h.format(value)
    }
}
