/*
 * Maps locale ids to translated text and picks one for display. localize tries the current locale
 * from LocaleHolder, then "en", then any stored value. It parcels as an entry count followed by
 * locale and text string pairs.
 */
package transit.impl.bplanner.model2.entities

import android.os.Parcel
import android.os.Parcelable

import unnamed.LocaleHolder

data class LocalizedString(
    val translations: Map<String, String>,
) : Parcelable {

    /**
     * With {"de": "Halt", "en": "Stop"} and locale "fr", this returns "Stop", while an empty map
     * makes first() throw NoSuchElementException.
     */
    fun localize(): String {
        val localeId = LocaleHolder.localeId
        val translation = translations[localeId]
        if (translation != null) {
            return translation
        }
        val englishTranslation = translations["en"]
        if (englishTranslation != null) {
            return englishTranslation
        }
        // There should always be some translation
        return translations.values.first()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written first so the reader knows how many string pairs to read.
        dest.writeInt(translations.count())

        translations.forEach { (locale, translation) ->
            dest.writeString(locale)
            dest.writeString(translation)
        }
    }

    class LocalizedStringCreator : Parcelable.Creator<LocalizedString> {
        override fun createFromParcel(parcel: Parcel) : LocalizedString {
            val translations = mutableMapOf<String, String>()

            val count = parcel.readInt()
            for (i in 0 until  count) {
                // Force-unwrapped because the writer only writes the map's non-null keys and
                // values.
                val locale = parcel.readString()!!
                val translation = parcel.readString()!!

                // A repeated locale overwrites the earlier entry, so the last pair read wins.
                translations[locale] = translation
            }

            return LocalizedString(translations)
        }

        override fun newArray(size: Int): Array<LocalizedString?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR = LocalizedStringCreator()
    }
}
