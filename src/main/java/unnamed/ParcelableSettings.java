/*
 * Carries a label, a two-part version and three booleans across a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings implements Parcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator((byte) 4);
    public String label;
    public int majorVersion;
    public int minorVersion;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(
            Parcel parcel,
            int flags
    ) {
        // Writes two ints, then three bytes of 1 or 0 for the booleans, then label. Whatever reads
        // this parcel must consume them in that order.
        parcel.writeInt(majorVersion);
        parcel.writeInt(minorVersion);
        parcel.writeByte((byte) (flagOne ? 1 : 0));
        parcel.writeByte((byte) (flagTwo ? 1 : 0));
        parcel.writeByte((byte) (flagThree ? 1 : 0));
        parcel.writeString(label);
    }
}
