/*
 * A stateless Parcelable: nothing but its type is recorded, and its one object is created when the
 * class loads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 11 reads it back as INSTANCE. */
public final class RouteLocationMissing implements Parcelable {
    public static final RouteLocationMissing INSTANCE = new RouteLocationMissing();

    public static final Parcelable.Creator<RouteLocationMissing> CREATOR = new ParcelableFactory((byte) 11);

    /**
     * Private, so no second instance can be made outside this class.
     */
    private RouteLocationMissing() {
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
