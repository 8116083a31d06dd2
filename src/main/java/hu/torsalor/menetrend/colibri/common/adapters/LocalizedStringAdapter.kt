/*
 * Two LocalizedString classes from different packages both map to a JSON object of locale id to
 * text. Each @FromJson/@ToJson pair handles one of the classes, and Moshi chooses between them by
 * the return type or the parameter type.
 */
package hu.torsalor.menetrend.colibri.common.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

/**
 * A localized text travels as an object of translations keyed by locale id: {"en": "...", "hu": "..."}.
 */
class LocalizedStringAdapter {
    @FromJson
    fun fromJson(translations: Map<String, String>): LocalizedString = LocalizedString(translations)

    @ToJson
    fun toJson(value: LocalizedString): Map<String, String> = value.translations

    /**
     * This pair uses the same shape for the transit model's class.
     */
    @FromJson
    fun transitFromJson(translations: Map<String, String>): transit.impl.bplanner.model2.entities.LocalizedString =
        transit.impl.bplanner.model2.entities.LocalizedString(translations)

    @ToJson
    fun transitToJson(value: transit.impl.bplanner.model2.entities.LocalizedString): Map<String, String> =
        value.translations
}
