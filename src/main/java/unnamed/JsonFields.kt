package unnamed

import org.json.JSONObject

/** The shrinker's JSON field helper at Await.parseRecord (the same rule as GlanceWidgetUtils.optNullableString). */
object JsonFields {
    /** A missing key or JSON null gives null; any other value comes back as a string. */
    @JvmStatic
    fun optString(key: String, json: JSONObject): String? = if (json.isNull(key)) null else json.optString(key)
}
