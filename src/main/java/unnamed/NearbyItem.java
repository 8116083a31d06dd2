/*
 * Tabs of the nearby screen, stations then lines, each carrying the string stored for it in
 * preferences. A tab travels through a Parcel as its constant name alone: writeToParcel writes
 * name() and CREATOR turns it back with valueOf, so both sides must agree on the enum's constant
 * names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The nearby screen's tabs; preferenceValue is what "nearby_view_mode" stores. Parcelable by name
 * (the nearby settings dialog gets it in its arguments under "view_mode").
 */
public enum NearbyItem implements Parcelable {
    STATIONS("stations"),
    LINES("lines");

    public static final Companion Companion = new Companion();
    /**
     * Built from values() in declaration order (STATIONS, then LINES) and wrapped so that callers
     * cannot add, remove or reorder tabs.
     */
    public static final List<NearbyItem> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String preferenceValue;

    NearbyItem(String preferenceValue) {
        this.preferenceValue = preferenceValue;
    }

    public static final Parcelable.Creator<NearbyItem> CREATOR = new Parcelable.Creator<NearbyItem>() {
        @Override
        public NearbyItem createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException if the string names no constant.
            return NearbyItem.valueOf(parcel.readString());
        }

        @Override
        public NearbyItem[] newArray(int size) {
            return new NearbyItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
