/*
 * Holds no fields, so a single shared instance suffices and equality reduces to identity.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 5 reads it back as INSTANCE. */
public final class RouteOffline implements Parcelable {
    public static final RouteOffline INSTANCE = new RouteOffline();

    public static final Parcelable.Creator<RouteOffline> CREATOR = new ParcelableFactory((byte) 5);

    private RouteOffline() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes one fixed int; flags play no part.
        out.writeInt(1);
    }
}
