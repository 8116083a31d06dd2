/*
 * A stateless parcelable marker with exactly one instance, since the constructor is private; its
 * parcel form is a single int and nothing more.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 8 reads it back as INSTANCE. */
public final class RouteTimeout implements Parcelable {
    public static final RouteTimeout INSTANCE = new RouteTimeout();

    public static final Parcelable.Creator<RouteTimeout> CREATOR = new ParcelableFactory((byte) 8);

    private RouteTimeout() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The object has no fields, so this int is all a parcel holds for it.
        out.writeInt(1);
    }
}
