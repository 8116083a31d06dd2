/*
 * A stateless singleton map layer that a Parcel can carry. equals compares by type only, so any
 * unparcelled instance equals INSTANCE. CREATOR is the shared MobilityLayerCreator of kind 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The map layer of the route shapes. */
public final class ShapesLayer implements MobilityLayer {
    public static final ShapesLayer INSTANCE = new ShapesLayer();
    public static final Parcelable.Creator<ShapesLayer> CREATOR = new MobilityLayerCreator((byte) 3);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ShapesLayer;
    }

    @Override
    public final int hashCode() {
        // Hashing the fixed name keeps hashCode consistent with the type-only equals.
        return "ShapesLayer".hashCode();
    }

    @Override
    public final String toString() {
        return "ShapesLayer";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
