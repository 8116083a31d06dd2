/*
 * Stands for one map layer as a single shared INSTANCE. Equality, hash and text depend only on the
 * class. It parcels as one int marker that MobilityLayerCreator kind 5 turns back into INSTANCE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The map layer of the mobility points. */
public final class MobiPoints implements MobilityLayer {
    public static final MobiPoints INSTANCE = new MobiPoints();
    public static final Parcelable.Creator<MobiPoints> CREATOR = new MobilityLayerCreator((byte) 5);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof MobiPoints;
    }

    @Override
    public final int hashCode() {
        return "MobiPoints".hashCode();
    }

    @Override
    public final String toString() {
        return "MobiPoints";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value is never checked: createFromParcel reads this int and discards it.
        dest.writeInt(1);
    }
}
