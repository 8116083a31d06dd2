/*
 * Mutable holder of a start, an end and an inclusive flag, filled in through its public fields
 * after construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An int range and whether its end is included (ParcelableFactory case 15). */
public final class ParcelableRange implements Parcelable {
    public static final Parcelable.Creator<ParcelableRange> CREATOR = new ParcelableFactory((byte) 15);
    public int start;
    public int end;
    public boolean inclusive;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start);
        dest.writeInt(end);
        // The flag is written as an int, 1 for true and 0 for false, after the two bounds.
        dest.writeInt(inclusive ? 1 : 0);
    }
}
