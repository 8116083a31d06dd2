/*
 * Describes a geographic point with an optional name and description, and moves it through Android
 * Parcels as two doubles followed by two strings. When no name is set, getName builds one from the
 * coordinates, and hasNonGeneratedName tells callers which case applies. equals and hashCode use
 * all four fields.
 */
package transit.impl.vegas.model;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Place;

import unnamed.DistanceUtils;
import unnamed.DataClassUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtil;
import unnamed.StringBuilderUtil;

public final class NativePlace implements Place {
    public static final Parcelable.Creator<NativePlace> CREATOR = new Parcelable.Creator<>() {
        // Reads latitude, longitude, name and description in writeToParcel's order. Arguments are
        // evaluated left to right.
        private NativePlace readFromParcel(final Parcel p) {
            return new NativePlace(
                p.readDouble(),
                p.readDouble(),

                p.readString(),
                p.readString()
            );
        }

        @Override
        public NativePlace createFromParcel(final Parcel p) {
            return readFromParcel(p);
        }

        @Override
        public NativePlace[] newArray(final int size) {
            return new NativePlace[size];
        }
    };

    public final double latitude;
    @Override public double getLatitude() { return latitude; }

    public final double longitude;
    @Override public double getLongitude() { return longitude; }

    public final String customName;
    /**
     * A null customName falls back to DistanceUtils.formatLatLngBracketed on this place, so
     * getName gives a coordinate-based name instead of null.
     */
    @Override public String getName() { return customName != null ? customName : DistanceUtils.formatLatLngBracketed(this); }
    @Override public boolean hasNonGeneratedName() { return customName != null; }

    public final String description;
    @Override public String getDescription() { return description; }

    public NativePlace(
        final double latitude,
        final double longitude,

        final String customName,
        final String description
    ) {

        this.latitude = latitude;
        this.longitude = longitude;

        this.customName = customName;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativePlace)) {
            return false;
        }
        final NativePlace place = (NativePlace) o;
        // Double.compare makes NaN equal NaN and makes 0.0 differ from -0.0. This matches
        // Double.hashCode, which hashes latitude.
        return Double.compare(latitude, place.latitude) == 0
            && Double.compare(longitude, place.longitude) == 0
            && Intrinsics.areEqual(customName, place.customName)
            && Intrinsics.areEqual(description, place.description);
    }

    @Override
    public int hashCode() {
        final int result = Double.hashCode(latitude) * 31;
        final int withLongitude = DataClassUtil.hashDouble(longitude, result, 31);
        // A null name or description contributes 0, which matches Intrinsics.areEqual accepting two
        // nulls.
        final int withName = (withLongitude + (customName == null ? 0 : customName.hashCode())) * 31;
        return withName + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendAndBuild(HashUtil.newBuilder("NativePlace(latitude=", latitude, ", longitude=")
                .append(longitude).append(", customName=").append(customName),
            ", description=", description, ")");
    }

    @Override
    public void writeToParcel(final Parcel p, final int i) {
        p.writeDouble(latitude);
        p.writeDouble(longitude);

        // writeString accepts null, and readString returns it as null, so an unnamed place stays
        // unnamed after parcelling.
        p.writeString(customName);
        p.writeString(description);
    }
}
