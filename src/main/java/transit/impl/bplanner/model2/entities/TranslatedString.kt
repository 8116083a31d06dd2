package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslatedString(
    @Json(name = "translations")
    val translations: Map<String, String>
) {

    // Falls back to the first available translation when the locale is missing.
    fun translate(localeId: String): String? {
        // The fallback value follows the map's iteration order. An empty map returns null instead
        // of letting first() throw.
        return when {
            translations.containsKey(localeId) -> translations[localeId]
            translations.isEmpty() -> null
            else -> translations.values.first()
        }
    }

}
