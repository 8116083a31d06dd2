/*
 * Parcelable place holding a coordinate, an optional custom name and a description, with equals,
 * hashCode and toString over all four fields. When no custom name is set, the name falls back to
 * bracketed coordinate text. The place writes itself to a Parcel in a fixed field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Place;

public final class SimplePlace implements Place {
    /**
     * Reading is left to a ParcelableCreator2 built with byte 1, which must read fields in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SimplePlace> CREATOR = new ParcelableCreator2((byte) 1);
    public final double latitude;
    public final double longitude;
    public final String customName;
    public final String description;

    public SimplePlace(double latitude, double longitude, String customName, String description) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.customName = customName;
        this.description = description;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        Object o = this;
        if (o == other) return true;
        if (!(other instanceof SimplePlace)) return false;
        SimplePlace that = (SimplePlace) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in line with
        // Double.hashCode below.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        if (Double.compare(this.longitude, that.longitude) != 0) return false;
        if (!UtilityHelpers.safeEquals(this.customName, that.customName)) return false;
        return UtilityHelpers.safeEquals(this.description, that.description);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String getName() {
        String name = this.customName;
        if (name != null) return name;
        // A null custom name gives coordinates formatted by DistanceUtils; description is never
        // used as a name.
        return DistanceUtils.formatLatLngBracketed(this);
    }

    @Override
    public final boolean hasNonGeneratedName() {
        // True exactly when getName returns the custom name rather than formatted coordinates.
        return this.customName != null;
    }

    @Override
    public final int hashCode() {
        int i = Double.hashCode(this.latitude) * 31;
        i = HashUtil.combine(this.longitude, i, 31);
        String name = this.customName;
        // A null name or description adds 0 before the next multiply by 31.
        int result = i + (name == null ? 0 : name.hashCode());
        result *= 31;
        String desc = this.description;
        return result + (desc == null ? 0 : desc.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SimplePlace(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", customName=");
        sb.append(this.customName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The read order must match: latitude, longitude, name, description; writeString accepts
        // the nullable strings.
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.customName);
        parcel.writeString(this.description);
    }
}
