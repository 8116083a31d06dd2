/*
 * The realtime vehicles map layer as one stateless Parcelable value: any two instances are equal,
 * hash and print by a fixed name, and parcel as a single int, read back through
 * MobilityLayerCreator kind 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The map layer of the realtime vehicles. */
public final class VehiclesLayer implements MobilityLayer {
    public static final VehiclesLayer INSTANCE = new VehiclesLayer();
    public static final Parcelable.Creator<VehiclesLayer> CREATOR = new MobilityLayerCreator((byte) 2);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by type, not identity: any second instance counts as the same layer as
        // INSTANCE.
        return this == other || other instanceof VehiclesLayer;
    }

    @Override
    public final int hashCode() {
        return "VehiclesLayer".hashCode();
    }

    @Override
    public final String toString() {
        return "VehiclesLayer";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
