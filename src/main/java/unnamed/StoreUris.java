/*
 * Holder for one nullable Android store URI string, which can be both serialized and sent as a
 * parcel. equals and hashCode follow that string, and a null string hashes to 0. The parcel form
 * is just that one string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlinx.serialization.Serializable;

@Serializable
public final class StoreUris implements Parcelable {
    public static final StoreUrisCompanion Companion = new StoreUrisCompanion();
    public static final Parcelable.Creator<StoreUris> CREATOR = new ParcelableFactory((byte) 28);
    public final String android;

    /**
     * Deserialization constructor: bit 0 of seen1 says whether the field was present. With seen1 =
     * 0, the field is null even if a string is passed.
     */
    public StoreUris(int seen1, String android) {
        if ((seen1 & 1) == 0) {
            this.android = null;
        } else {
            this.android = android;
        }
    }

    public StoreUris(String android) {
        this.android = android;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StoreUris) && UtilityHelpers.safeEquals(this.android, ((StoreUris) obj).android);
    }

    @Override
    public final int hashCode() {
        String str = this.android;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.wrap("StoreUris(android=", this.android, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // Writes only the one string, so reading it back must read exactly one string.
        dest.writeString(this.android);
    }
}
