/*
 * Represents a route server failure as a stateless parcelable value with one shared instance and a
 * private constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 10 reads it back as INSTANCE. */
public final class RouteServerError implements Parcelable {
    public static final RouteServerError INSTANCE = new RouteServerError();

    public static final Parcelable.Creator<RouteServerError> CREATOR = new ParcelableFactory((byte) 10);

    private RouteServerError() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // With no fields to store, this single int is the whole parcel payload.
        out.writeInt(1);
    }
}
