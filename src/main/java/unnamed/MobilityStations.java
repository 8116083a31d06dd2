/*
 * Stands for the shared-mobility station layer as one shared INSTANCE. Equality, hash and text
 * depend only on the class. It parcels as one int marker that MobilityLayerCreator kind 4 turns
 * back into INSTANCE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The map layer of the shared mobility stations. */
public final class MobilityStations implements MobilityLayer {
    public static final MobilityStations INSTANCE = new MobilityStations();
    public static final Parcelable.Creator<MobilityStations> CREATOR = new MobilityLayerCreator((byte) 4);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof MobilityStations;
    }

    @Override
    public final int hashCode() {
        return "MobilityStations".hashCode();
    }

    @Override
    public final String toString() {
        return "MobilityStations";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only a marker: createFromParcel reads this int and ignores its value.
        dest.writeInt(1);
    }
}
