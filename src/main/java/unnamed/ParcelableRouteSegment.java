/*
 * Immutable name with a start and an end int. It is written as the string and then the two ints,
 * and a reader has to take them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A name with two ints (ParcelableFactory case 3). */
public final class ParcelableRouteSegment implements Parcelable {
    public static final Parcelable.Creator<ParcelableRouteSegment> CREATOR = new ParcelableFactory((byte) 3);
    public final String name;
    public final int start;
    public final int end;

    public ParcelableRouteSegment(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a null name is written as a null marker rather than
        // failing.
        dest.writeString(name);
        dest.writeInt(start);
        dest.writeInt(end);
    }
}
