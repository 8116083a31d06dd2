/*
 * A Parcelable holding a single string. writeToParcel writes only that string, so the kind 24
 * creator in CREATOR has to read exactly one string back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A free vehicle's rental link (MobilityFreeVehicle.rentalUris; ParcelableFactory case 24). */
public final class ParcelableCategory implements Parcelable {
    public static final Parcelable.Creator<ParcelableCategory> CREATOR = new ParcelableFactory((byte) 24);
    public final String value;

    public ParcelableCategory(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only a string is written and there are no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
