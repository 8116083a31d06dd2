/*
 * Carries no fields; only its type matters, so one shared object stands for every use.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 4 reads it back as INSTANCE. */
public final class RouteError implements Parcelable {
    public static final RouteError INSTANCE = new RouteError();

    public static final Parcelable.Creator<RouteError> CREATOR = new ParcelableFactory((byte) 4);

    private RouteError() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes the same int whatever the flags; nothing else is stored.
        out.writeInt(1);
    }
}
