/*
 * Parcelable that carries one rental link, written as a single string; ParcelableFactory kind 27
 * creates the instances read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A station's rental link for Android (MobilityStation.rentalUris; ParcelableFactory case 27). */
public final class RentalUris implements Parcelable {
    public static final Parcelable.Creator<RentalUris> CREATOR = new ParcelableFactory((byte) 27);
    public final String android;

    public RentalUris(String android) {
        this.android = android;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only this one string is written; the creator must read exactly one string back.
        dest.writeString(android);
    }
}
