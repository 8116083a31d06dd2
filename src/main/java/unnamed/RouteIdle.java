/*
 * A field-free Parcelable; the parcel holds one constant int regardless of how it was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 6 reads it back as INSTANCE. */
public final class RouteIdle implements Parcelable {
    public static final RouteIdle INSTANCE = new RouteIdle();

    /**
     * Case byte 6 differs from the bytes the other singletons here pass.
     */
    public static final Parcelable.Creator<RouteIdle> CREATOR = new ParcelableFactory((byte) 6);

    private RouteIdle() {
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
