/*
 * Holds a name and a map of entries and writes them to a parcel as the name, then the entry count,
 * then each key and value as strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/** A name with string parameters, the key of a cached image (ParcelableFactory case 22). */
public final class ParcelableKeyedMap implements Parcelable {
    public static final Parcelable.Creator<ParcelableKeyedMap> CREATOR = new ParcelableFactory((byte) 22);
    public final String name;
    public final Map entries;

    public ParcelableKeyedMap(String name, Map entries) {
        this.name = name;
        this.entries = entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(entries.size());
        // Entries go out in the map's iteration order. Each key and value is cast to String, so a
        // map holding any other type throws ClassCastException partway through the write.
        for (Object entry : entries.entrySet()) {
            dest.writeString((String) ((Map.Entry) entry).getKey());
            dest.writeString((String) ((Map.Entry) entry).getValue());
        }
    }
}
