/*
 * Holds a text's translations keyed by locale id and flattens them into a Parcel as a pair count
 * followed by each key and value string. The Parcel reading side is the shared factory behind
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/** The kotlinx form of a translated text (TranslatedStringSerializer): translations by locale id (ParcelableFactory case 16). */
public final class TranslatedString implements Parcelable {
    public static final Parcelable.Creator<TranslatedString> CREATOR = new ParcelableFactory((byte) 16);
    public static final Companion Companion = new Companion();

    public final Map translations;

    public TranslatedString(Map translations) {
        this.translations = translations;
    }

    /**
     * The int argument is ignored, so only the map is kept.
     */
    public TranslatedString(int seen, Map translations) {
        this(translations);
    }

    public static final class Companion {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The size goes first so the reader knows how many pairs follow; for example, two entries
        // write 2, then key, value, key, value. Each key and value is cast to String, so any other
        // type fails with ClassCastException.
        dest.writeInt(translations.size());
        for (Object entry : translations.entrySet()) {
            dest.writeString((String) ((Map.Entry) entry).getKey());
            dest.writeString((String) ((Map.Entry) entry).getValue());
        }
    }
}
