/*
 * A stateless map layer that all instances share by value and that parcels as the single int 1;
 * MobilityLayerCreator kind 1 is its creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The map layer of the transit stops. */
public final class StopsLayer implements MobilityLayer {
    public static final StopsLayer INSTANCE = new StopsLayer();
    public static final Parcelable.Creator<StopsLayer> CREATOR = new MobilityLayerCreator((byte) 1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by type alone, so any second StopsLayer instance still equals INSTANCE, and
        // the constant hashCode agrees with that.
        return this == other || other instanceof StopsLayer;
    }

    @Override
    public final int hashCode() {
        return "StopsLayer".hashCode();
    }

    @Override
    public final String toString() {
        return "StopsLayer";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // No fields exist, so this one marker int is the whole parcel content.
        dest.writeInt(1);
    }
}
