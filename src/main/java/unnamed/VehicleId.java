/*
 * Parcelable identifier for a vehicle made of a feed id and an entity id, both required to be
 * non-null. Two ids are equal when both parts are equal. writeToParcel writes feedId first and
 * entityId second, which is the order any reader of the parcel must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Id for vehicles
 */
public final class VehicleId implements VehicleIdentity, Parcelable {
    public static final Parcelable.Creator<VehicleId> CREATOR = new ParcelCreator((byte) 16);
    /**
     * Id of the feed
     */
    public final String feedId;
    /**
     * Id of the entity
     */
    public final String entityId;

    public VehicleId(String feedId, String entityId) {
        // getClass() throws NullPointerException on a null argument, so both fields are always
        // non-null, which hashCode relies on.
        feedId.getClass();
        entityId.getClass();
        this.feedId = feedId;
        this.entityId = entityId;
    }

    @Override
    public final String getFeedId() {
        return this.feedId;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only two strings and no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleId)) {
            return false;
        }
        VehicleId vehicleId = (VehicleId) other;
        if (!UtilityHelpers.safeEquals(this.feedId, vehicleId.feedId)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.entityId, vehicleId.entityId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getEntityId() {
        return this.entityId;
    }

    @Override
    public final int hashCode() {
        int n = this.feedId.hashCode() * 31;
        // Example: parts whose hashes are 2 and 5 give 2 * 31 + 5 = 67; swapping the parts gives 5
        // * 31 + 2 = 157, so order matters.
        return this.entityId.hashCode() + n;
    }

    @Override
    public final String toString() {
        return "VehicleId(feedId=" + this.feedId + ", entityId=" + this.entityId + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fails fast on a null parcel before anything is written.
        out.getClass();
        out.writeString(this.feedId);
        out.writeString(this.entityId);
    }
}
