/*
 * A marker Parcelable with no fields and one shared instance; the parcel it writes contains a
 * single constant int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 12 reads it back as INSTANCE. */
public final class RoutePermissionDenied implements Parcelable {
    public static final RoutePermissionDenied INSTANCE = new RoutePermissionDenied();

    public static final Parcelable.Creator<RoutePermissionDenied> CREATOR = new ParcelableFactory((byte) 12);

    private RoutePermissionDenied() {
    }

    /**
     * Returns 0: the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
