/*
 * Stateless Parcelable singleton for one mobility layer. All instances compare equal, so hashCode
 * returns a fixed constant to stay consistent with equals.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MobilityVehicles implements MobilityLayer {
    public static final MobilityVehicles INSTANCE = new MobilityVehicles();
    public static final Parcelable.Creator<MobilityVehicles> CREATOR = new MobilityLayerCreator((byte) 6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobilityVehicles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -96460109;
    }

    @Override
    public final String toString() {
        return "MobilityVehicles";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only a single int is written because the object has no fields; reading it back is left
        // to CREATOR.
        dest.writeInt(1);
    }
}
