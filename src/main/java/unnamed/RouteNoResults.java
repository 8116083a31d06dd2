/*
 * A Parcelable with no fields, used as a single shared value; parcelling it records only a
 * constant.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable singleton; ParcelableFactory case 9 reads it back as INSTANCE. */
public final class RouteNoResults implements Parcelable {
    public static final RouteNoResults INSTANCE = new RouteNoResults();

    public static final Parcelable.Creator<RouteNoResults> CREATOR = new ParcelableFactory((byte) 9);

    private RouteNoResults() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // flags are ignored; the written int is the same every time.
        out.writeInt(1);
    }
}
