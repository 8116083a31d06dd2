/*
 * Reads a trip id plus service date from one colon-separated string into TripIdAndServiceDate, and
 * writes it through IdFormatter.
 */
package hu.torsalor.menetrend.colibri.common.adapters

import transit.model.ids.IdFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import transit.model.ids.TripIdAndServiceDate

class TripIdAndServiceDateAdapter {

    @FromJson
    fun fromJson(value: String): TripIdAndServiceDate {
        // The last colon separates the service date, and the first colon of the rest splits the
        // id, so a:t:d gives a, t and d. Fewer than two colons fails.
        val tripId = value.substringBeforeLast(":", value)
        val serviceDate = value.substringAfterLast(":", "")
        val i = tripId.indexOf(':')
        if (i == -1) throw AssertionError("Invalid remote id $tripId: separator ':' not found in string")
        return TripIdAndServiceDate(tripId.substring(0, i), tripId.substring(i + 1), serviceDate)
    }


    @ToJson
    fun toJson(value: TripIdAndServiceDate): String {
        return IdFormatter.format(value)
    }
}
