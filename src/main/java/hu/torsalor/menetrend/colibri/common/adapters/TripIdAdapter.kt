package hu.torsalor.menetrend.colibri.common.adapters

import ch.IdFormatter
import oh.FromJson
import oh.ToJson
import yx.TripId

class TripIdAdapter {

    @FromJson
    fun fromJson(value: String): TripId {
        // Splits at the first ':'. For example, "a:b:c" becomes "a" and "b:c", and input lacking
        // ':' throws.
        val i = value.indexOf(':')
        if (i == -1) throw AssertionError("Invalid remote id $value: separator ':' not found in string")
        return TripId(value.substring(0, i), value.substring(i + 1))
    }


    @ToJson
    fun toJson(value: TripId): String {
        return IdFormatter.format(value)
    }
}
