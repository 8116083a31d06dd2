/*
 * Immutable key of three non-null strings: a feed id, an entity id and a service date. It has
 * value equality, a matching hash code, a readable toString, and Parcel support that writes the
 * fields in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripIdAndServiceDate implements FeedEntityReference, Parcelable {
    public static final Parcelable.Creator<TripIdAndServiceDate> CREATOR = new ParcelableCreator2((byte) 15);
    public final String feedId;
    public final String entityId;
    public final String serviceDate;

    public TripIdAndServiceDate(String feedId, String entityId, String serviceDate) {
        // Nulls are rejected up front, which lets hashCode call each field's hashCode without
        // checks.
        if (feedId == null) throw new NullPointerException();
        if (entityId == null) throw new NullPointerException();
        if (serviceDate == null) throw new NullPointerException();
        this.feedId = feedId;
        this.entityId = entityId;
        this.serviceDate = serviceDate;
    }

    @Override
    public final String getFeedId() {
        return feedId;
    }

    @Override
    public final int describeContents() {
        // A value of 0 tells Android the parcel holds no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            result = true;
        } else if (other instanceof TripIdAndServiceDate) {
            TripIdAndServiceDate that = (TripIdAndServiceDate) other;
            // All three fields must match, and an object of another class is never equal, even if
            // it implements FeedEntityReference.
            if (UtilityHelpers.safeEquals(this.feedId, that.feedId)
                    && UtilityHelpers.safeEquals(this.entityId, that.entityId)
                    && UtilityHelpers.safeEquals(this.serviceDate, that.serviceDate)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final String getEntityId() {
        return entityId;
    }

    @Override
    public final int hashCode() {
        // The three hashes are combined with multiplier 31 over the same fields that equals
        // compares, so equal objects hash alike.
        int result = feedId.hashCode();
        result = result * 31 + entityId.hashCode();
        return result * 31 + serviceDate.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TripIdAndServiceDate(feedId=");
        builder.append(feedId);
        builder.append(", entityId=");
        builder.append(entityId);
        builder.append(", serviceDate=");
        return HashUtil.finishToString(builder, serviceDate, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (dest == null) throw new NullPointerException();
        // The fields are written as feedId, entityId, serviceDate, and any reader must read the
        // strings back in this order.
        dest.writeString(feedId);
        dest.writeString(entityId);
        dest.writeString(serviceDate);
    }
}
