/*
 * Reads a route id as the prefix and remainder split at the first colon, and writes it through
 * IdFormatter.
 */
package hu.torsalor.menetrend.colibri.common.adapters

import transit.model.ids.IdFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import transit.model.ids.RouteId

class RouteIdAdapter {

    @FromJson
    fun fromJson(value: String): RouteId {
        // Only the first colon splits, so a:b:c gives a and b:c.
        val i = value.indexOf(':')
        if (i == -1) throw AssertionError("Invalid remote id $value: separator ':' not found in string")
        return RouteId(value.substring(0, i), value.substring(i + 1))
    }


    @ToJson
    fun toJson(value: RouteId): String {
        return IdFormatter.format(value)
    }
}
