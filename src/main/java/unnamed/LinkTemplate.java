/*
 * Holds a language-to-text map and picks one text from it for the current locale. The same map
 * travels through a Parcel as a count followed by alternating keys and values. Equality, hash and
 * toString all depend on the map alone.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import hu.torsalor.menetrend.budapest.R;

/**
 * A text of the colibri API in several languages ({"en": "...", "hu": "..."}), as the kotlinx
 * colibri model holds it (the Moshi model's colibri LocalizedString). resolve/getText pick the
 * app's language, then English, then the first one.
 */
public final class LinkTemplate implements Parcelable {
    public static final Parcelable.Creator<LinkTemplate> CREATOR = new Parcelable.Creator<LinkTemplate>() {
        @Override
        public LinkTemplate createFromParcel(Parcel parcel) {
            // Reading mirrors writeToParcel: the count comes first, then each key and its value.
            // The LinkedHashMap keeps the written order, so the first-value fallback in resolve
            // picks the same text after a round trip.
            int size = parcel.readInt();
            LinkedHashMap<String, String> translations = new LinkedHashMap<>(size);
            for (int index = 0; index < size; index++) {
                translations.put(parcel.readString(), parcel.readString());
            }
            return new LinkTemplate(translations);
        }

        @Override
        public LinkTemplate[] newArray(int size) {
            return new LinkTemplate[size];
        }
    };

    public final Map<String, String> translations;

    public LinkTemplate(Map<String, String> translations) {
        this.translations = translations;
    }

    public String resolve(Context context) {
        // R.string.locale_id gives the language key. A key stored with a null text counts the same
        // as a missing one. A map with neither that key nor "en" falls back to its first value,
        // and an empty map makes next() throw NoSuchElementException.
        String text = translations.get(context.getString(R.string.locale_id));
        if (text == null) {
            text = translations.get("en");
        }
        return text != null ? text : translations.values().iterator().next();
    }

    public String getText(Context context) {
        return resolve(context);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinkTemplate && translations.equals(((LinkTemplate) other).translations);
    }

    @Override
    public int hashCode() {
        return translations.hashCode();
    }

    @Override
    public String toString() {
        return "LinkTemplate(translations=" + translations + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(translations.size());
        for (Map.Entry<String, String> entry : translations.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
