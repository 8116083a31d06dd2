/*
 * Holds one text in several languages keyed by locale id and picks the best match for a Context.
 * It parcels the map as a count followed by key/value string pairs.
 */
package hu.torsalor.menetrend.colibri.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import hu.torsalor.menetrend.budapest.R

data class LocalizedString(
    val translations: Map<String, String>
) : Parcelable {

    /**
     * Tries the app's locale_id resource first, then "en", then the first value in map order. An
     * empty map makes next() throw NoSuchElementException.
     */
    fun localize(context: Context): String? {
        val localeId = context.getString(R.string.locale_id)
        return translations[localeId] ?: translations["en"] ?: translations.values.iterator().next()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many pairs to read.
        dest.writeInt(translations.size)
        for (translation in translations) {
            dest.writeString(translation.key)
            dest.writeString(translation.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalizedString> {
            override fun createFromParcel(parcel: Parcel): LocalizedString {
                val size = parcel.readInt()
                // LinkedHashMap keeps the written pair order, so the first-value fallback in
                // localize picks the same entry after a round trip.
                val translations = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    translations[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                return LocalizedString(translations as Map<String, String>)
            }

            override fun newArray(size: Int): Array<out LocalizedString?> {
                return arrayOfNulls(size)
            }
        }
    }

}
