/*
 * Marks a state with no data: the object holds no fields, so parcelling writes one fixed int and
 * nothing else.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 1 reads it back as INSTANCE. */
public final class RouteEmpty implements Parcelable {
    public static final RouteEmpty INSTANCE = new RouteEmpty();

    public static final Parcelable.Creator<RouteEmpty> CREATOR = new ParcelableFactory((byte) 1);

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private RouteEmpty() {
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
