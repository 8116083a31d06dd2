/*
 * Immutable wrapper around one string, written to the parcel as a single writeString.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A free vehicle's store link (MobilityFreeVehicle.storeUris; ParcelableFactory case 25). */
public final class ParcelableTag implements Parcelable {
    public static final Parcelable.Creator<ParcelableTag> CREATOR = new ParcelableFactory((byte) 25);
    public final String value;

    public ParcelableTag(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null value is allowed, since writeString writes a null marker for it.
        dest.writeString(value);
    }
}
