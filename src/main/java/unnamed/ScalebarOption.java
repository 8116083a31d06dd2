/*
 * Singleton scalebar map option. Any two ScalebarOption objects compare equal and share one fixed
 * hash code. Parceling writes a single int, and ParcelableFactory variant 7 is the creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScalebarOption implements MapOption {
    public static final ScalebarOption INSTANCE = new ScalebarOption();

    public static final Parcelable.Creator<ScalebarOption> CREATOR = new ParcelableFactory((byte) 7);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ScalebarOption) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1449155754;
    }

    @Override
    public final String toString() {
        return "Scalebar";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the int 1 is written, since the class has no fields.
        out.writeInt(1);
    }
}
