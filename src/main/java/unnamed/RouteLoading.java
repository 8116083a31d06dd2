/*
 * A data-free Parcelable kept as one shared object, so its uses can be compared by identity.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 0 reads it back as INSTANCE. */
public final class RouteLoading implements Parcelable {
    public static final RouteLoading INSTANCE = new RouteLoading();

    /**
     * Byte 0 selects the factory case; no other singleton here passes 0.
     */
    public static final Parcelable.Creator<RouteLoading> CREATOR = new ParcelableFactory((byte) 0);

    private RouteLoading() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
